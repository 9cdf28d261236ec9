// Stand-in for the framework's config mapping io.quarkus.runtime.init.InitRuntimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime.init;

public interface InitRuntimeConfig {
}
