// Stand-in for the framework's io.quarkus.runtime.logging.LevelConverter.
package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

/**
 * Takes the level names that the log manager knows, WARN and TRACE among them.
 */
public class LevelConverter implements Converter<Level> {

    @Override
    public Level convert(final String value) {
        return LogContext.getLogContext().getLevelForName(value);
    }
}
