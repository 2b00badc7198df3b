/*
 * Binds one row of the double-wallpaper list, loading the fixed double-tab placement only into
 * rows that lie inside the list and whose item is an ad slot.
 */
package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvfullBinding;

/**
 * Ad rows of the double-wallpaper tab (DoubleWallpaperAdapter).
 * A row whose id is "-1" is an ad slot (see NativeAdRowHolder).
 */
public class NativeAdViewHolder2 extends NativeAdRowHolder {
    public final AdsviewNativeRvfullBinding binding;

    public NativeAdViewHolder2(AdsviewNativeRvfullBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ArrayList<Datum> items, int position, boolean adShown, String adSetting) {
        // The size check comes before get, so a position past the end returns instead of throwing
        // IndexOutOfBoundsException.
        if (position >= items.size() || !"-1".equals(items.get(position).getDoublewallpaper_id())) {
            return;
        }
        showRowAd(binding.adView, adShown, adSetting, "mainscr_doubletab_scroll");
    }
}
