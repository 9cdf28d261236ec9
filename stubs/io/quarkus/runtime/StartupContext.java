// Stand-in for the framework's io.quarkus.runtime.StartupContext.
package io.quarkus.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The values that startup tasks hand on to the tasks after them, by key, and the name of the build
 * step that is running.
 */
public class StartupContext {

    private final Map<String, Object> values = new HashMap<>();
    private String currentBuildStepName;

    public void putValue(final String name, final Object value) {
        values.put(name, value);
    }

    public Object getValue(final String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(final String currentBuildStepName) {
        this.currentBuildStepName = currentBuildStepName;
    }
}
