package ad.widget.show;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

/** The native-ad row of the live wallpaper lists (LiveAdapter). */
public class LiveVideoHolder extends ListNativeAdHolder<Datum> {
    public final AdsviewNativeRvBinding binding;

    public LiveVideoHolder(AdsviewNativeRvBinding binding) {
        super(binding.getRoot(), binding.adView);
        this.binding = binding;
    }

    public void bindAd(ArrayList<Datum> items, int position, boolean hasAd, String screen, String adKey) {
        bindSlot(items, position, hasAd, screen);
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
