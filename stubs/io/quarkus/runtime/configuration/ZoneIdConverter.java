// Stand-in for the framework's io.quarkus.runtime.configuration.ZoneIdConverter.
package io.quarkus.runtime.configuration;

import java.time.ZoneId;

import org.eclipse.microprofile.config.spi.Converter;

public class ZoneIdConverter implements Converter<ZoneId> {

    @Override
    public ZoneId convert(final String value) {
        return ZoneId.of(value);
    }
}
