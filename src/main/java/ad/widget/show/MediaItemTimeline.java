/*
 * Wraps a media3 Timeline so that every window it reports carries the given MediaItem and that
 * item's tag. All other timeline data comes from the wrapped timeline.
 */
package ad.widget.show;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem mediaItem;

    public MediaItemTimeline(final Timeline timeline, final MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public Timeline.Window getWindow(
            final int windowIndex, final Timeline.Window window, final long defaultPositionProjectionUs) {
        // The wrapped timeline fills the window first, and then its media item and tag are
        // overwritten.
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.mediaItem = mediaItem;
        MediaItem.LocalConfiguration configuration = mediaItem.localConfiguration;
        // The tag is null when the media item has no local configuration.
        window.tag = configuration != null ? configuration.tag : null;
        return window;
    }
}
