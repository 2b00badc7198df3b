package ad.widget.show;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.util.List;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * The native-ad row of a wallpaper list (the rows the fragments insert with id "-1"): the ad the
 * row's item already holds is shown again, otherwise one is loaded for the list's screen, kept on
 * the item and shown. One load or show runs at a time per holder.
 */
public abstract class ListNativeAdHolder<T> extends RecyclerView.ViewHolder {
    public final Context context;
    public final IkmWidgetAdView adView;
    public boolean adLoading = false;
    public int pendingPosition = 0;

    protected ListNativeAdHolder(View root, IkmWidgetAdView adView) {
        super(root);
        this.context = root.getContext();
        this.adView = adView;
    }

    protected abstract AdObject getAd(T item);

    protected abstract void setAd(T item, AdObject ad);

    private IkmWidgetAdLayout inflateAdLayout() {
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(context).inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.ad_icon));
        adLayout.setMediaView((IkmWidgetMediaView) adLayout.findViewById(R.id.ad_media));
        return adLayout;
    }

    /** hasAd: the item at position already holds a loaded ad (shown again, no new load). */
    public void bindSlot(List<T> items, int position, boolean hasAd, String screen) {
        adView.setVisibility(View.VISIBLE);
        if (adLoading || adView.E() || position >= items.size()) {
            return;
        }
        pendingPosition = position;
        if (hasAd) {
            AdObject ad = getAd(items.get(position));
            if (ad != null) {
                show(screen, ad);
            }
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        adLoading = true;
        AdLoader2.loadNativeAd(screen, new AdLoadCallback() {
            @Override
            public void onAdLoaded(AdObject ad) {
                adLoading = false;
                if (ad == null) return;
                if (pendingPosition < items.size()) {
                    setAd(items.get(pendingPosition), ad);
                }
                show(screen, ad);
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                adLoading = false;
            }
        });
    }

    private void show(String screen, AdObject ad) {
        adLoading = true;
        adView.O(R.layout.native_ad_frame, inflateAdLayout(), screen, ad, new AdShowListener2() {
            @Override
            public void onAdShowFail(IKAdError error) {
                adLoading = false;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowed() {
                adLoading = false;
            }
        });
    }
}
