/*
 * Binds one row of the live lists. It loads an ad only when the position is in range and the item
 * is an ad slot, and passes the screen name on so each list loads its own placement.
 */
package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

/**
 * Ad rows of the live wallpaper lists (LiveAdapter): the live tab and a live category.
 * A row whose id is "-1" is an ad slot (see NativeAdRowHolder).
 */
public class LiveVideoHolder extends NativeAdRowHolder {
    public final AdsviewNativeRvBinding binding;

    public LiveVideoHolder(AdsviewNativeRvBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindAd(ArrayList<Datum> items, int position, boolean adShown, String screen, String adSetting) {
        if (position >= items.size() || !"-1".equals(items.get(position).getLivevideo_id())) {
            // A row that is not an ad slot returns without touching the ad view, which keeps
            // whatever visibility it had.
            return;
        }
        showRowAd(binding.adView, adShown, adSetting, screen);
    }
}
