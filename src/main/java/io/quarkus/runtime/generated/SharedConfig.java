/*
 * Holds, as package-level static fields, the converter instances and config mapping descriptors
 * that RunTimeConfigCustomizer and StaticInitConfigCustomizer both register, so each object is
 * created once when this class initializes and is then reused by both. Each descriptor is built by
 * configClass from a fully qualified interface name and a property prefix. A static block follows
 * each one, passing ensureLoaded the same name and, for some, nested or related type names. Java
 * runs these field initializers and static blocks in textual order, so each descriptor exists
 * before its own ensureLoaded call.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;

import org.eclipse.microprofile.config.spi.Converter;

public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * There are eleven converters, one per target type. Both customizers reference each field by
     * name and pair it with a type name and priority 200.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();

    /**
     * This descriptor, configConfig and localesBuildTimeConfig all bind under the bare "quarkus"
     * prefix.
     */
    static ConfigMappings.ConfigClass initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig",
            "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigMappings.ConfigClass configConfig = configClass("io.quarkus.runtime.ConfigConfig",
            "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigMappings.ConfigClass liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig",
            "quarkus.live-reload");
    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    static ConfigMappings.ConfigClass picocliConfiguration = configClass("io.quarkus.picocli.runtime.PicocliConfiguration",
            "quarkus.picocli");
    static {
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    static ConfigMappings.ConfigClass launchConfig = configClass("io.quarkus.runtime.LaunchConfig",
            "quarkus.launch");
    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    /**
     * This descriptor and logBuildTimeConfig both use the prefix "quarkus.log". The runtime
     * customizer registers both, while the static-init customizer registers only
     * logBuildTimeConfig.
     */
    static ConfigMappings.ConfigClass logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig",
            "quarkus.log");
    static {
        // Nested types are passed by binary name, with $ separating the outer and inner class, one
        // call per type, so each nested group is named here explicitly.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
    }

    static ConfigMappings.ConfigClass localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig",
            "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig",
            "quarkus.application");
    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

    static ConfigMappings.ConfigClass shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig",
            "quarkus.shutdown");
    static {
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    static ConfigMappings.ConfigClass jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
            "quarkus.jackson");
    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    /**
     * quteRuntimeConfig and quteConfig below both use "quarkus.qute", but only quteConfig is
     * registered at static init.
     */
    static ConfigMappings.ConfigClass quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig",
            "quarkus.qute");
    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
    }

    /**
     * logBuildTimeConfig is declared after its runtime counterpart yet is the first mapping each
     * customizer registers, so the declaration order here does not set the registration order.
     */
    static ConfigMappings.ConfigClass logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig",
            "quarkus.log");
    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig",
            "quarkus.qute");
    static {
        // Unlike the other blocks, this one also names two types that are not nested inside
        // QuteConfig.
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
    }

    /**
     * threadPoolConfig, bannerRuntimeConfig and consoleRuntimeConfig are registered only by
     * RunTimeConfigCustomizer.
     */
    static ConfigMappings.ConfigClass threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig",
            "quarkus.thread-pool");
    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }

    static ConfigMappings.ConfigClass bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig",
            "quarkus.banner");
    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    static ConfigMappings.ConfigClass consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig",
            "quarkus.console");
    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }
}
