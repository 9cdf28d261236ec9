// Stand-in for the framework's io.quarkus.runtime.configuration.RegexConverter.
package io.quarkus.runtime.configuration;

import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

public class RegexConverter implements Converter<Pattern> {

    @Override
    public Pattern convert(final String value) {
        return Pattern.compile(value);
    }
}
