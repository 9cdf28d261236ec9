// Stand-in for the framework's io.quarkus.runtime.configuration.ConfigBuilder.
package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Adds to a config builder and hands it back.
 */
public interface ConfigBuilder {
    SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder);
}
