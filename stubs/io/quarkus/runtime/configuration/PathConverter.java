// Stand-in for the framework's io.quarkus.runtime.configuration.PathConverter.
package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Passes the value untrimmed, unlike Quarkus, which trims it and gives null when blank.
 */
public class PathConverter implements Converter<Path> {

    @Override
    public Path convert(final String value) {
        return Path.of(value);
    }
}
