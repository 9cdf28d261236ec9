// Stand-in for the framework's config mapping io.quarkus.runtime.shutdown.ShutdownConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime.shutdown;

public interface ShutdownConfig {
}
