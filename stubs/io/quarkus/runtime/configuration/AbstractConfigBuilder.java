// Stand-in for the framework's io.quarkus.runtime.configuration.AbstractConfigBuilder.
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The static helpers that the generated config classes call to fill a SmallRyeConfigBuilder.
 * Classes are named by string and loaded here, by this class's loader.
 */
public abstract class AbstractConfigBuilder {

    protected static void withDefaultValues(final SmallRyeConfigBuilder builder, final Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected static void withConverter(final SmallRyeConfigBuilder builder, final String type, final int priority,
            final Converter<?> converter) {
        builder.withConverter((Class) ensureLoaded(type), priority, converter);
    }

    protected static void withSource(final SmallRyeConfigBuilder builder, final ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(final SmallRyeConfigBuilder builder, final ConfigMappings.ConfigClass mapping) {
        builder.withMapping(mapping);
    }

    /**
     * Registers the instance of the mapping that the current config already holds, so that the
     * built config hands out that same instance instead of mapping the values again.
     */
    protected static void withMappingInstance(final SmallRyeConfigBuilder builder, final ConfigMappings.ConfigClass mapping) {
        final Object instance = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class)
                .getConfigMapping(mapping.getType(), mapping.getPrefix());
        builder.getMappingsBuilder().mappingInstance(mapping, instance);
    }

    protected static ConfigMappings.ConfigClass configClass(final String className, final String prefix) {
        return ConfigMappings.ConfigClass.configClass(ensureLoaded(className), prefix);
    }

    protected static Class<?> ensureLoaded(final String className) {
        try {
            return Class.forName(className, false, AbstractConfigBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class " + className + " is missing", e);
        }
    }
}
