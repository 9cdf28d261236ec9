// Stand-in for the framework's io.quarkus.runtime.StartupTask.
package io.quarkus.runtime;

/**
 * One step of the program's startup, run with the context that the steps share.
 */
public interface StartupTask {
    void deploy(StartupContext context);
}
