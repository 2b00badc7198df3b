package ad.widget.show;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum;

/**
 * A click on one feed item (the TextToImageFragment feed and MoreFeedActivity).
 */
public interface FeedItemCallback {
     void onItemClick(Datum datum);
}
