// Stand-in for the framework's io.quarkus.runtime.configuration.MemorySizeConverter.
package io.quarkus.runtime.configuration;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a whole number of bytes with an optional K, M, G, T, P or E suffix, each 1024 times the one
 * before it, so "10M" is 10485760.
 */
public class MemorySizeConverter implements Converter<MemorySize> {

    private static final String SUFFIXES = "KMGTPE";

    @Override
    public MemorySize convert(final String value) {
        final int last = value.length() - 1;
        final int power = SUFFIXES.indexOf(Character.toUpperCase(value.charAt(last))) + 1;
        final long number = Long.parseLong(power == 0 ? value : value.substring(0, last));
        return new MemorySize(Math.multiplyExact(number, 1L << (10 * power)));
    }
}
