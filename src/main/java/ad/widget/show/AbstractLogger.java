/*
 * Base for loggers that store one non-null LogLevel at construction and leave the loggability
 * check and message output to subclasses.
 */
package ad.widget.show;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public abstract class AbstractLogger {
    public final LogLevel level;

    public abstract boolean isLoggable(LogLevel logLevel);

    public abstract void log(LogLevel logLevel, String str, String str2);

    public AbstractLogger(LogLevel logLevel) {
        // A null level fails here, and the field is final, so getLevel never returns null.
        Objects.requireNonNull(logLevel);
        this.level = logLevel;
    }

    public final LogLevel getLevel() {
        return this.level;
    }
}
