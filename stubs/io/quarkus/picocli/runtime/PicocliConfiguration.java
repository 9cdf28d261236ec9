// Stand-in for the framework's config mapping io.quarkus.picocli.runtime.PicocliConfiguration, mapped by the prefix that SharedConfig gives.
package io.quarkus.picocli.runtime;

public interface PicocliConfiguration {
}
