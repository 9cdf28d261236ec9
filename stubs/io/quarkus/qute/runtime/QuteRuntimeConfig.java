// Stand-in for the framework's config mapping io.quarkus.qute.runtime.QuteRuntimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.qute.runtime;

public interface QuteRuntimeConfig {
}
