/*
 * A coroutine scope that also exposes a data channel.
 */
package ad.widget.show;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelProvider extends CoroutineScope {
    DataChannel getChannel();
}
