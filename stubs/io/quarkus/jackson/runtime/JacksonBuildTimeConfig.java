// Stand-in for the framework's config mapping io.quarkus.jackson.runtime.JacksonBuildTimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.jackson.runtime;

public interface JacksonBuildTimeConfig {
}
