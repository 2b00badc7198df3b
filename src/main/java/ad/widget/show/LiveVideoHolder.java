package ad.widget.show;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

/**
 * Ad rows of the live wallpaper lists (LiveAdapter): the live tab and a live category.
 * A row whose id is "-1" is an ad slot: it loads the screen's native ad into the row's widget,
 * once per holder, unless the row's ad was shown already (adShown).
 */
public class LiveVideoHolder extends RecyclerView.ViewHolder {
    public final AdsviewNativeRvBinding binding;
    public boolean isLoading = false;

    public LiveVideoHolder(AdsviewNativeRvBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindAd(ArrayList<Datum> items, int position, boolean adShown, String screen, String adSetting) {
        if (position >= items.size() || !"-1".equals(items.get(position).getLivevideo_id())) {
            return;
        }
        binding.adView.setVisibility(View.VISIBLE);
        // An empty native-ad setting means the lists show no ads.
        if (adShown || adSetting == null || adSetting.isEmpty() || isLoading || binding.adView.E()) {
            return;
        }
        isLoading = true;
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout)
                LayoutInflater.from(itemView.getContext()).inflate(R.layout.native_ad_layout, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.native_ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.native_ad_icon));
        adLayout.setMediaView(adLayout.findViewById(R.id.native_ad_media));
        binding.adView.K(R.layout.native_ad_placeholder, adLayout, screen, new AdShowListener2() {
            @Override
            public void onAdShowed() {
                isLoading = false;
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                isLoading = false;
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }
        });
    }
}
