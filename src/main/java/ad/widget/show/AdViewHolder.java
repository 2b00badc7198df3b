/*
 * Binds a native ad into a row's adView only for ad-slot rows. The show itself is delegated to the
 * parent holder, with this tab's placement name.
 */
package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

/**
 * Ad rows of the 3D wallpaper tab (WallpaperAdapter2).
 * A row whose id is "-1" is an ad slot (see NativeAdRowHolder).
 */
public class AdViewHolder extends NativeAdRowHolder {
    public final AdsviewNativeRvBinding binding;

    public AdViewHolder(AdsviewNativeRvBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindAd(ArrayList<Datum> items, int position, boolean adShown, String adSetting) {
        // Leaves the row untouched when the position is past the list, for example position 5 of a
        // five-item list, or when the item is an ordinary wallpaper row.
        if (position >= items.size() || !"-1".equals(items.get(position).getStickerphotos_id())) {
            return;
        }
        showRowAd(binding.adView, adShown, adSetting, "mainscr_3dtab_scroll");
    }
}
