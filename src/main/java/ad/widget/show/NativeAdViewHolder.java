/*
 * RecyclerView holder that shows a native ad in a list row. It inflates an ad layout, wires its
 * title, body, call-to-action, icon and media views, and either shows an ad already stored on the
 * row's Item or loads a new one, which it also writes into the item through setNativeAdviewpager.
 * adLoading blocks a second show or load while one is in flight and is cleared by each load and
 * show callback except onAdClick. The adPosition field records which list index a pending result
 * belongs to.
 */
package ad.widget.show;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvfullBinding;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public AdsviewNativeRvfullBinding binding;
    public Context context;

    public boolean adLoading = false;
    public int adPosition = 0;

    public NativeAdViewHolder(AdsviewNativeRvfullBinding binding) {
        super(binding.getRoot());
        context = binding.getRoot().getContext();
        this.binding = binding;
    }

    /**
     * Registers the ad layout's child views by id so the ad's title, body, call-to-action, icon
     * and media are drawn into them; returns the same layout for chaining.
     */
    private static IkmWidgetAdLayout bindAdViews(IkmWidgetAdLayout adLayout) {
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.native_ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.native_ad_icon));
        adLayout.setMediaView(adLayout.findViewById(R.id.native_ad_media));
        return adLayout;
    }

    public void bindNativeAd(ArrayList<Item> modelArrayList, int position, boolean isPreload, String name) {
        int layout = R.layout.native_ad_loading;
        int themeLayout = R.layout.native_ad_content;
        // A new content layout is inflated on every bind, without a parent, and handed to showAd
        // together with the loading layout id.
        IkmWidgetAdLayout adLayout = bindAdViews((IkmWidgetAdLayout) LayoutInflater.from(context).inflate(themeLayout, null, false));
        // This local string shadows the int field adPosition, so the field is reached only as
        // this.adPosition or NativeAdViewHolder.this.adPosition.
        String adPosition = "viewlistscr_scroll";

        // reuse the ad stored in the item instead of loading a new one
        if (isPreload || adLoading || binding.adView.isAdShowing()) {
            this.adPosition = position;
            if (modelArrayList != null && position < modelArrayList.size()) {
                AdObject ikAdObject = modelArrayList.get(this.adPosition).getNativeAd();
                // A row with no stored ad shows nothing and, on this path, loads nothing.
                if (ikAdObject == null) return;
                // The outer test may have passed only because a load or show is in flight; in that
                // case nothing new starts.
                if (!adLoading && !binding.adView.isAdShowing()) {
                    adLoading = true;
                    binding.adView.showAd(layout, adLayout, adPosition, ikAdObject, new WidgetAdListener() {

                        @Override
                        public void onAdShowed() {
                            adLoading = false;
                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdShowFail(IKAdError error) {
                            adLoading = false;
                        }
                    });
                }
            }
        } else {
            this.adPosition = position;
            adLoading = true;
            // The context is cast to Activity, so the row view must carry an Activity context. No
            // load starts while that activity is finishing, destroyed or changing configuration.
            if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed() && !((Activity) context).isChangingConfigurations()) {
                AdLoader2.loadNativeAd(adPosition, new AdLoadCallback() {

                    @Override
                    public void onAdLoadFail(IKAdError error) {
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoaded(AdObject ad) {
                        adLoading = false;
                        if (ad == null) return;
                        // The field is read when the ad arrives, so after a rebind the ad goes to
                        // the newer position: if the holder is bound for 3 and rebound for 7
                        // before loading ends, item 7 receives it.
                        if (modelArrayList != null && NativeAdViewHolder.this.adPosition < modelArrayList.size()) {
                            Item item = modelArrayList.get(NativeAdViewHolder.this.adPosition);
                            item.setNativeAdviewpager(ad);
                            modelArrayList.set(NativeAdViewHolder.this.adPosition, item);
                        }

                        binding.adView.showAd(layout, adLayout, adPosition, ad, new WidgetAdListener() {

                            @Override
                            public void onAdShowed() {
                                adLoading = false;
                            }

                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdShowFail(IKAdError error) {
                                adLoading = false;
                            }
                        });
                    }
                });
            }
        }
    }
}
