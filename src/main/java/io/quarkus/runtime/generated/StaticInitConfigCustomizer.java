/*
 * Configures a SmallRye config builder for the static-init phase with the same eleven default
 * values, the same eleven converters and the same properties-file source factory as
 * RunTimeConfigCustomizer. It registers only the six build-time mappings, all through withMapping.
 * The defaults map is static, so every configBuilder call passes the builder the same map
 * reference. The converters and mapping descriptors come from SharedConfig, whose static
 * initializer runs on first access.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Capacity 15 leaves room for the eleven entries without a resize, since the table's threshold
     * works out to 12.
     */
    static Map defaults = new HashMap<>(15);

    static {
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // The quoted segment keeps a dotted logger name as one key part, so the category name
        // io.quarkus.config is not split at its dots.
        defaults.put("quarkus.log.category.\"io.quarkus.config\".level", "ERROR");
        defaults.put("quarkus.log.level", "WARN");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.banner.enabled", "false");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        defaults.put("quarkus.profile", "prod");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);

        // Converters
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        // Priority 200 matches the runtime customizer for every type, and both use the same
        // converter instances, so both phases convert values the same way.
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);

        // Config sources
        withSource(builder, new PropertiesLocationConfigSourceFactory());

        // Mappings
        withMapping(builder, SharedConfig.logBuildTimeConfig);
        // Each build-time mapping uses withMapping here, whereas RunTimeConfigCustomizer uses
        // withMappingInstance for the same descriptor.
        withMapping(builder, SharedConfig.liveReloadConfig);
        withMapping(builder, SharedConfig.quteConfig);
        withMapping(builder, SharedConfig.localesBuildTimeConfig);
        withMapping(builder, SharedConfig.applicationConfig);
        withMapping(builder, SharedConfig.jacksonBuildTimeConfig);
    }
}
