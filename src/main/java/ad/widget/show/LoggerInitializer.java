/*
 * Zero-argument function singleton that creates the Logger for IoAdapters; LazyLoggers passes it
 * to Lazies.create as its logger factory.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoggerInitializer extends Lambda implements Function0 {
    public static final LoggerInitializer INSTANCE = new LoggerInitializer();

    public LoggerInitializer() {
        super(0);
    }

    @Override
    public final Logger invoke() {
        return Loggers.forClass(IoAdapters.class);
    }
}
