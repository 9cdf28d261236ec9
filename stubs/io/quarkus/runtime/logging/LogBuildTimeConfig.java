// Stand-in for the framework's config mapping io.quarkus.runtime.logging.LogBuildTimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime.logging;

public interface LogBuildTimeConfig {

    interface CategoryBuildTimeConfig {
    }
}
