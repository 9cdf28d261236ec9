// Stand-in for the framework's io.quarkus.runtime.configuration.CharsetConverter.
package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Passes the value untrimmed, unlike Quarkus, which trims it and gives null when blank.
 */
public class CharsetConverter implements Converter<Charset> {

    @Override
    public Charset convert(final String value) {
        return Charset.forName(value);
    }
}
