/*
 * Gives access to a Logger that is created lazily by LoggerInitializer on first use;
 * getDefaultLogger() returns the same instance as getLogger(). asInputStream adapts a ReadChannel,
 * together with a Job, into a blocking InputStream.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;

import kotlinx.coroutines.Job;

public abstract class LazyLoggers
{
    public static final Object lockA = new Object();
    public static final Object lockB = new Object();
    public static final LazyValue loggerLazy = Lazies.create(LoggerInitializer.INSTANCE);

    public static final Logger getLogger() { return (Logger) loggerLazy.getValue(); }
    public static final Logger getDefaultLogger() { return getLogger(); }

    public static final InputStream asInputStream( final ReadChannel body, final Job job) {
        Intrinsics.checkNotNullParameter(body, "<this>");
        return new ChannelInputStream(job, body);
    }
}
