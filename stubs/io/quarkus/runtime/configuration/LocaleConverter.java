// Stand-in for the framework's io.quarkus.runtime.configuration.LocaleConverter.
package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Underscores stay as written here, unlike Quarkus, which also reads en_GB.
 */
public class LocaleConverter implements Converter<Locale> {

    @Override
    public Locale convert(final String value) {
        return Locale.forLanguageTag(value);
    }
}
