/*
 * Gives list rows one entry point, showRowAd, which makes the slot visible and lets a holder run
 * at most one native ad load at a time. isLoading is set before the request and cleared by the
 * show or fail callback, and a failed load hides the slot again. A new ad layout is inflated for
 * each load, with its parts wired to the SDK by view id.
 */
package ad.widget.show;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * A list row holder whose row may be an ad slot: the slot loads the screen's native ad into the
 * row's widget, once per holder, unless the row's ad was shown already (adShown).
 */
public abstract class NativeAdRowHolder extends RecyclerView.ViewHolder {
    public boolean isLoading = false;

    protected NativeAdRowHolder(View root) {
        super(root);
    }

    /** Shows the slot's widget and loads [screen]'s native ad into it. */
    protected final void showRowAd(IkmWidgetAdView adView, boolean adShown, String adSetting, String screen) {
        // The slot is made visible before the checks, so a row whose ad is already showing, or was
        // shown before, stays visible.
        adView.setVisibility(View.VISIBLE);
        // An empty native-ad setting means the lists show no ads.
        if (adShown || adSetting == null || adSetting.isEmpty() || isLoading || adView.isAdShowing()) {
            return;
        }
        // Set before loading, so a rebind while the request is still pending does not start a
        // second load.
        isLoading = true;
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout)
                LayoutInflater.from(itemView.getContext()).inflate(R.layout.native_ad_layout, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.native_ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.native_ad_icon));
        adLayout.setMediaView(adLayout.findViewById(R.id.native_ad_media));
        adView.loadNativeAd(R.layout.native_ad_placeholder, adLayout, screen, new AdShowListener2() {
            @Override
            public void onAdShowed() {
                isLoading = false;
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                isLoading = false;
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }
        });
    }
}
