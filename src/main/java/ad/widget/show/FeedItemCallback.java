package ad.widget.show;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum;

/**
 * A callback with one method that receives a single Datum.
 */
public interface FeedItemCallback {
     void onDatum(Datum datum);
}
