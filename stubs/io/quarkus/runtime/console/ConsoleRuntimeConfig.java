// Stand-in for the framework's config mapping io.quarkus.runtime.console.ConsoleRuntimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime.console;

public interface ConsoleRuntimeConfig {
}
