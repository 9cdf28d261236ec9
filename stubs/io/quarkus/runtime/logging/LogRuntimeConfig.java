// Stand-in for the framework's config mapping io.quarkus.runtime.logging.LogRuntimeConfig, mapped by the prefix that SharedConfig gives.
package io.quarkus.runtime.logging;

public interface LogRuntimeConfig {

    interface SyslogConfig {
    }

    interface AsyncConfig {
    }

    interface ConsoleConfig {
    }

    interface FileConfig {

        interface RotationConfig {
        }
    }

    interface SocketConfig {
    }

    interface CleanupFilterConfig {
    }

    interface CategoryConfig {
    }
}
