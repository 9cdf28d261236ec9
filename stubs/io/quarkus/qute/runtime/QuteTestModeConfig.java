// Stand-in for the framework's config mapping io.quarkus.qute.runtime.QuteTestModeConfig, which SharedConfig only loads.
package io.quarkus.qute.runtime;

public interface QuteTestModeConfig {
}
