// Stand-in for the framework's io.quarkus.runtime.configuration.DurationConverter.
package io.quarkus.runtime.configuration;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a whole number with the unit ms, s, m, h or d, such as "30s", or else an ISO-8601 duration
 * such as "PT30S".
 */
public class DurationConverter implements Converter<Duration> {

    private static final Pattern NUMBER_WITH_UNIT = Pattern.compile("(\\d+)(ms|s|m|h|d)");
    private static final Map<String, ChronoUnit> UNITS = Map.of("ms", ChronoUnit.MILLIS, "s", ChronoUnit.SECONDS,
            "m", ChronoUnit.MINUTES, "h", ChronoUnit.HOURS, "d", ChronoUnit.DAYS);

    @Override
    public Duration convert(final String value) {
        final Matcher matcher = NUMBER_WITH_UNIT.matcher(value);
        if (!matcher.matches()) {
            return Duration.parse(value);
        }
        return Duration.of(Long.parseLong(matcher.group(1)), UNITS.get(matcher.group(2)));
    }
}
