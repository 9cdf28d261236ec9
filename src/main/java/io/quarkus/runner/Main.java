/*
 * Builds the static-init config and, while it is current, builds the run-time config that replaces
 * it. It then hands the startup task suppliers for the command-line arguments, two one-thread
 * event loop groups and a scheduler. The task turns them into beans in ArcRecorder.supplierBeans,
 * and the program prints five config values and each bean. The static-init config must be
 * registered before runTimeConfig runs, because MainTest shows the run-time config hands out the
 * very build-time mapping instances the static one made.
 */
package io.quarkus.runner;

import io.netty.channel.DefaultEventLoopGroup;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Starts the program: builds the static-init config, then the run-time config, runs the startup
 * task that registers the synthetic beans, and prints what they hold.
 */
public final class Main {

    public static void main(final String[] args) {
        final SmallRyeConfig config = runTimeConfig(staticInitConfig());
        final EventLoopGroup firstGroup = new DefaultEventLoopGroup(1);
        final EventLoopGroup secondGroup = new DefaultEventLoopGroup(1);
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            final StartupContext context = new StartupContext();
            // Each get gives a fresh immutable list of the arguments, so running with "hello"
            // later prints the bean as [hello].
            context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<List<String>>) () -> List.of(args));
            // The startup task looks these keys up; MainTest shows each of the three suppliers
            // becomes one bean.
            context.putValue("proxykey15", (Supplier<EventLoopGroup>) () -> firstGroup);
            context.putValue("proxykey19", (Supplier<EventLoopGroup>) () -> secondGroup);
            context.putValue("proxykey17", (Supplier<ScheduledExecutorService>) () -> executor);
            // The task writes into the static ArcRecorder.supplierBeans, and a second run replaces
            // entries with the same bean id instead of adding to them.
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

            for (String name : List.of("quarkus.application.name", "quarkus.application.version")) {
                // getValue throws NoSuchElementException when a name has no value, which ends main
                // before the beans are printed.
                System.out.println(name + " = " + config.getValue(name, String.class));
            }
            // The level converter asks the log manager for the level, so the default prints as
            // WARN.
            System.out.println("quarkus.log.level = " + config.getValue("quarkus.log.level", Level.class));
            // A Duration prints in ISO form, so a 30-second timeout shows as PT30S.
            System.out.println("quarkus.live-reload.connect-timeout = "
                    + config.getValue("quarkus.live-reload.connect-timeout", Duration.class));
            System.out.println("quarkus.locales = " + config.getValue("quarkus.locales", String.class));
            // The argument is the creation context, which these beans ignore, and TreeMap order
            // prints the beans sorted by id.
            ArcRecorder.supplierBeans.forEach((id, bean) -> System.out.println("bean " + id + " = " + bean.apply(null)));
        } finally {
            // Shutdown runs in finally so the pools stop even when deploy or a lookup throws;
            // neither call waits for the threads to end.
            firstGroup.shutdownGracefully();
            secondGroup.shutdownGracefully();
            executor.shutdown();
        }
    }

    /** Builds the static-init config and registers it as the current config. */
    static SmallRyeConfig staticInitConfig() {
        final SmallRyeConfig config = builder().withCustomizers(new StaticInitConfigCustomizer()).build();
        // Registered under the context class loader, so ConfigProvider.getConfig() returns this
        // config from now on.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        return config;
    }

    /** Builds the run-time config while the static-init one is current, then puts it in its place. */
    static SmallRyeConfig runTimeConfig(final SmallRyeConfig staticInitConfig) {
        final SmallRyeConfig config = new BuildTimeRunTimeFixedConfigSourceBuilder()
                .configBuilder(builder().withCustomizers(new RunTimeConfigCustomizer()))
                .build();
        // SmallRye refuses a second registration for the same class loader, so the static-init
        // config is released first.
        ConfigProviderResolver.instance().releaseConfig(staticInitConfig);
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        return config;
    }

    private static SmallRyeConfigBuilder builder() {
        // Unknown-property validation is off, so extra keys under a mapped prefix do not fail the
        // build.
        return new SmallRyeConfigBuilder().addDefaultSources().addDefaultInterceptors().withValidateUnknown(false);
    }
}
