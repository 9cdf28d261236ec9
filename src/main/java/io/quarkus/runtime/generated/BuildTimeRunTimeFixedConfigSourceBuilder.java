/*
 * Builds a fixed config source of default property values once per class load and adds it to any
 * SmallRye config builder passed to configBuilder. The static block fills a map of property names
 * to string values and wraps it in a DefaultValuesConfigSource named "BuildTime RunTime Fixed"
 * with ordinal Integer.MAX_VALUE. It then wraps that in a DisableableConfigSource, and
 * configBuilder registers only that single shared instance.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {

    /**
     * Shared by every configBuilder call, so all builders receive the same source object, which
     * the static block below sets up once.
     */
    static final ConfigSource source;

    static {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("quarkus.analytics.disabled", "true");
        defaults.put("quarkus.analytics.timeout", "3000");
        defaults.put("quarkus.application.name", "quarkus-cli");
        defaults.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        defaults.put("quarkus.application.version", "3.21.2");
        defaults.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        defaults.put("quarkus.jackson.fail-on-empty-beans", "true");
        defaults.put("quarkus.jackson.fail-on-unknown-properties", "false");
        defaults.put("quarkus.jackson.timezone", "UTC");
        defaults.put("quarkus.jackson.write-dates-as-timestamps", "false");
        defaults.put("quarkus.jackson.write-durations-as-timestamps", "true");
        defaults.put("quarkus.live-reload.connect-timeout", "30s");
        defaults.put("quarkus.live-reload.enabled", "true");
        defaults.put("quarkus.live-reload.instrumentation", "false");
        defaults.put("quarkus.live-reload.retry-interval", "2s");
        defaults.put("quarkus.live-reload.retry-max-attempts", "10");
        // Values are kept as raw strings, and placeholders such as ${user.language:en} are left
        // for the config system to expand, using the text after the colon as the fallback.
        defaults.put("quarkus.locales", "${user.language:en}-${user.country:}");
        defaults.put("quarkus.log.decorate-stacktraces", "true");
        defaults.put("quarkus.log.metrics.enabled", "false");
        defaults.put("quarkus.log.min-level", "DEBUG");
        defaults.put("quarkus.qute.default-charset", "UTF-8");
        defaults.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        defaults.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        defaults.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        defaults.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        defaults.put("quarkus.qute.test-mode.record-rendered-results", "true");
        // In MicroProfile Config a higher ordinal wins, so with Integer.MAX_VALUE these values
        // take precedence over lower-ordinal sources that define the same names.
        source = new DisableableConfigSource(new DefaultValuesConfigSource(defaults, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        builder.withSources(source);
        return builder;
    }
}
