/*
 * Pairs a ChannelWrapper with a coroutine scope: getChannel returns the wrapper, and the coroutine
 * context is read from the delegate on each call, so coroutines started on this scope use the
 * delegate's context.
 */
package ad.widget.show;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelScope implements ChannelProvider, ChannelHolder, CoroutineScope {
    public final ChannelWrapper channel;
    public final CoroutineScope delegate;

    public ChannelScope(CoroutineScope delegate, ChannelWrapper channel) {
        this.channel = channel;
        this.delegate = delegate;
    }

    @Override
    public ChannelWrapper getChannel() {
        return this.channel;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
