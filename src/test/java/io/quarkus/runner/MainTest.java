/*
 * Checks each step of Main on its own: the static-init config with its defaults and mappings, the
 * run-time config replacing it, the converters, the startup task's beans, and the printed output.
 * Each test that calls Main registers a config, and releaseConfig unregisters it so the next
 * registration succeeds. System properties and System.out are set only around one call and
 * restored in finally, so later tests see neither.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.SmallRyeConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @AfterEach
    void releaseConfig() {
        // Without this, the next staticInitConfig call would find a config already registered for
        // the class loader and fail.
        ConfigProviderResolver.instance().releaseConfig(ConfigProvider.getConfig());
    }

    @Test
    void staticInitConfigHoldsDefaultsFileValuesAndBuildTimeMappingsOnly(@TempDir final Path dir) throws Exception {
        // The file is loaded through smallrye.config.locations and gives a key that no default
        // holds.
        final Path file = Files.writeString(dir.resolve("app.properties"), "quarkus.log.console.darken=3\n");
        System.setProperty("smallrye.config.locations", file.toUri().toString());
        final SmallRyeConfig config;
        try {
            config = Main.staticInitConfig();
        } finally {
            // Cleared at once so later tests do not load the temp file.
            System.clearProperty("smallrye.config.locations");
        }
        assertEquals("WARN", config.getRawValue("quarkus.log.level"));
        assertEquals("3", config.getRawValue("quarkus.log.console.darken"));
        assertNotNull(config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"));
        // The run-time mapping exists only after runTimeConfig, so asking the static-init config
        // for it throws.
        assertThrows(NoSuchElementException.class, () -> config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
    }

    @Test
    void runTimeConfigReusesBuildTimeMappingInstancesAndAddsRunTimeOnes() {
        final SmallRyeConfig staticInit = Main.staticInitConfig();
        final SmallRyeConfig runTime = Main.runTimeConfig(staticInit);
        assertSame(runTime, ConfigProvider.getConfig());
        // assertSame, not assertEquals: the run-time config reuses the instance and does not map
        // the values again.
        assertSame(staticInit.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"),
                runTime.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"));
        assertNotNull(runTime.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
    }

    @Test
    void fixedValuesWinOverSystemPropertiesAndExpandLocales() {
        // A system property normally outranks the default sources, so this proves the fixed
        // build-time value still wins.
        System.setProperty("quarkus.application.name", "other");
        final SmallRyeConfig config;
        try {
            config = Main.runTimeConfig(Main.staticInitConfig());
        } finally {
            System.clearProperty("quarkus.application.name");
        }
        assertEquals("quarkus-cli", config.getRawValue("quarkus.application.name"));
        // With user.language en and user.country US, the expected value is en-US.
        assertEquals(System.getProperty("user.language", "en") + "-" + System.getProperty("user.country", ""),
                config.getRawValue("quarkus.locales"));
    }

    @Test
    void convertersTurnStringsIntoTheirTypes() throws Exception {
        final SmallRyeConfig config = Main.staticInitConfig();
        assertTrue(config.convert("127.0.0.0/8", CidrAddress.class).matches(InetAddress.getLoopbackAddress()));
        // Suffix M is index 1 in KMGTPE, so power 2 and 10 << 20 = 10485760.
        assertEquals(10485760, config.convert("10M", MemorySize.class).asLongValue());
        assertEquals(Locale.UK, config.convert("en-GB", Locale.class));
        // The converter returns the log manager's own WARN level, which assertSame checks, not a
        // JDK Level.
        assertSame(org.jboss.logmanager.Level.WARN, config.convert("WARN", Level.class));
        // The port is read after the last colon, so "localhost:8080" splits into host localhost
        // and port 8080.
        assertEquals(8080, config.convert("localhost:8080", InetSocketAddress.class).getPort());
        assertEquals(StandardCharsets.UTF_8, config.convert("UTF-8", Charset.class));
        assertTrue(config.convert("::1", InetAddress.class).isLoopbackAddress());
        assertTrue(config.convert("a+b", Pattern.class).matcher("aab").matches());
        assertEquals(ZoneId.of("UTC"), config.convert("UTC", ZoneId.class));
        // "2s" matches number-with-unit and becomes Duration.of(2, SECONDS); "PT30S" fails that
        // pattern and goes to Duration.parse.
        assertEquals(Duration.ofSeconds(2), config.convert("2s", Duration.class));
        assertEquals(Duration.ofSeconds(30), config.convert("PT30S", Duration.class));
        assertEquals(Path.of("a", "b"), config.convert("a/b", Path.class));
        // Q is no suffix, so power is 0 and Long.parseLong("10Q") throws NumberFormatException, an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> config.convert("10Q", MemorySize.class));
    }

    @Test
    void deployRegistersEachSupplierUnderItsBeanId() {
        // Plain objects let assertSame prove each supplier's value reaches its bean unchanged.
        final Object args = new Object();
        final Object firstGroup = new Object();
        final Object secondGroup = new Object();
        final Object executor = new Object();
        final StartupContext context = new StartupContext();
        context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<Object>) () -> args);
        context.putValue("proxykey15", (Supplier<Object>) () -> firstGroup);
        context.putValue("proxykey17", (Supplier<Object>) () -> executor);
        context.putValue("proxykey19", (Supplier<Object>) () -> secondGroup);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        assertSame(args, ArcRecorder.supplierBeans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
        assertSame(firstGroup, ArcRecorder.supplierBeans.get("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3").apply(null));
        assertSame(secondGroup, ArcRecorder.supplierBeans.get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8").apply(null));
        assertSame(executor, ArcRecorder.supplierBeans.get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51").apply(null));
    }

    @Test
    void mainPrintsTheValuesAndTheBeans() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        // Autoflush ensures every println reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] { "hello" });
        } finally {
            System.setOut(stdout);
        }
        final String printed = out.toString();
        // Only the first four values are checked in order, because quarkus.locales depends on the
        // machine's locale.
        assertTrue(printed.contains("quarkus.application.name = quarkus-cli\nquarkus.application.version = 3.21.2\n"
                + "quarkus.log.level = WARN\nquarkus.live-reload.connect-timeout = PT30S\n"), printed);
        assertTrue(printed.contains("bean java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a = [hello]"), printed);
        // Exactly four, because the ids match those of the deploy test and the static map replaces
        // entries with the same id.
        assertEquals(4, printed.lines().filter(line -> line.startsWith("bean ")).count(), printed);
    }
}
