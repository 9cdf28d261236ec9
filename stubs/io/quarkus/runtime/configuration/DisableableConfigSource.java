// Stand-in for the framework's io.quarkus.runtime.configuration.DisableableConfigSource.
package io.quarkus.runtime.configuration;

import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Wraps a config source and hands every call on to it, so its name, ordinal and values hold.
 */
public class DisableableConfigSource implements ConfigSource {

    private final ConfigSource source;

    public DisableableConfigSource(final ConfigSource source) {
        this.source = source;
    }

    @Override
    public Set<String> getPropertyNames() {
        return source.getPropertyNames();
    }

    @Override
    public String getValue(final String propertyName) {
        return source.getValue(propertyName);
    }

    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public int getOrdinal() {
        return source.getOrdinal();
    }
}
