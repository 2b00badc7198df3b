package ad.widget.show;

public final class MediaItemTimeline extends TimelineWrapper {
    public final MediaItemFactory mediaItem;

    public MediaItemTimeline(final PlaybackTimeline timeline, final MediaItemFactory mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public PlaybackTimeline.WindowInfo getWindow(
            final int windowIndex, final PlaybackTimeline.WindowInfo window, final long defaultPositionProjectionUs) {
        // The wrapped timeline fills the window first. Every window then reports this one media
        // item, and tag becomes null when the item has no configuration.
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.mediaItem = mediaItem;
        MediaItemFactory.Configuration configuration = mediaItem.configuration;
        window.tag = configuration != null ? configuration.tag : null;
        return window;
    }
}
