// Stand-in for the framework's config mapping io.quarkus.runtime.LiveReloadConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime;

public interface LiveReloadConfig {
}
