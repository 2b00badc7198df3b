package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvfullBinding;

/** The native-ad row of the double wallpaper list (DoubleWallpaperAdapter). */
public class NativeAdViewHolder2 extends ListNativeAdHolder<Datum> {
    public static final String SCREEN = "mainscr_doubletab_scroll";
    public final AdsviewNativeRvfullBinding binding;

    public NativeAdViewHolder2(AdsviewNativeRvfullBinding binding) {
        super(binding.getRoot(), binding.adView);
        this.binding = binding;
    }

    public void bind(ArrayList<Datum> items, int position, boolean hasAd, String adKey) {
        bindSlot(items, position, hasAd, SCREEN);
    }

    @Override
    protected AdObject getAd(Datum item) {
        return item.getNativeAd();
    }

    @Override
    protected void setAd(Datum item, AdObject ad) {
        item.setNativeAd(ad);
    }
}
