package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

/** The native-ad row of the 3D wallpaper list (WallpaperAdapter2). */
public class AdViewHolder extends ListNativeAdHolder<Datum> {
    public static final String SCREEN = "mainscr_3dtab_scroll";
    public final AdsviewNativeRvBinding binding;

    public AdViewHolder(AdsviewNativeRvBinding binding) {
        super(binding.getRoot(), binding.adView);
        this.binding = binding;
    }

    public void bindAd(ArrayList<Datum> items, int position, boolean hasAd, String adKey) {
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
