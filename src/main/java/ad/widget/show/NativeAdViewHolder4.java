/*
 * RecyclerView holder that shows a native ad in a row of the home list. bindAd reads the
 * configured ad position from shared preferences. A row at that position whose images_id is "-1"
 * gets a visible ad view and a freshly inflated, wired layout. It then either loads a new ad
 * through AdLoader2 and stores it on the item at pendingPosition, or shows the ad already stored
 * on the item. The adLoading flag stops a second load or show from starting while one is in
 * flight, and each load and show callback clears it. A "-1" row at any other position is hidden.
 */
package ad.widget.show;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

public class NativeAdViewHolder4 extends RecyclerView.ViewHolder {
    public Context context;
    public AdsviewNativeRvBinding binding;

    public boolean adLoading = false;
    public int pendingPosition = 0;

    public NativeAdViewHolder4(AdsviewNativeRvBinding binding) {
        super(binding.getRoot());
        context = binding.getRoot().getContext();
        this.binding = binding;
    }

    /**
     * Links the layout's title, body, call-to-action, icon and media views by id, so
     * native_ad_content must contain those ids and ad_media must be an IkmWidgetMediaView.
     */
    private static IkmWidgetAdLayout bindAdViews(
            IkmWidgetAdLayout adLayout) {
        // Bind views to IkmWidgetAdLayout properties
        adLayout.setTitleView(adLayout.findViewById(R.id.ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.ad_icon));
        adLayout.setMediaView((IkmWidgetMediaView) adLayout.findViewById(R.id.ad_media));
        return adLayout;
    }
    public void bindAd(ArrayList<Item> items, int position, boolean isNativeVideoEnable , String key , String ads_viewPosition) {
        // The stored position is parsed on every bind; a value that isn't a decimal integer throws
        // NumberFormatException.
        int newhomePositon=Integer.parseInt(SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.HOME_NATIVE_POSITION));
        // items.get(position) runs before any size check, so position must be a valid index into
        // items.
        if (newhomePositon == position &&
                items.get(position).images_id.equals("-1")) {

            binding.adView.setVisibility(View.VISIBLE);
            int adviewRv = R.layout.native_ad_frame;
            // A new layout is inflated without a parent on every bind that reaches this branch; it
            // is used only if showAd is called below.
            IkmWidgetAdLayout adViewLayout =(IkmWidgetAdLayout) LayoutInflater.from(context).inflate(R.layout.native_ad_content,null,false);
            bindAdViews(adViewLayout);
            // A fresh load starts only when native video is off, nothing is loading and the ad
            // view isn't already showing; otherwise the cached-ad branch below runs.
            if (!isNativeVideoEnable && !adLoading && !binding.adView.isAdShowing()) {
                // The callback reads pendingPosition later, not position, so if this holder is
                // bound to another row before the load finishes, the ad is stored on that newer
                // row.
                pendingPosition = position;
                adLoading = true;
                // The load is requested only while the hosting Activity is neither finishing,
                // destroyed nor changing configuration.
                if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()
                        && !((Activity) context).isChangingConfigurations()) {
                    AdLoader2.loadNativeAd(key, new AdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdObject nativeAd) {
                            adLoading = false;
                            if (nativeAd == null) return;
                            // Saving the ad on the item lets a later bind of this row take the
                            // cached branch and show the ad again without a new load; the size
                            // check skips the store if the list has shrunk.
                            if (items != null && pendingPosition < items.size()) {
                                Item type = items.get(pendingPosition);
                                type.setNativeAd(nativeAd);
                                items.set(pendingPosition, type);
                            }

                            // The ad is shown even if the store on the item was skipped.
                            binding.adView.showAd(adviewRv, adViewLayout, key, nativeAd, new AdShowListener2() {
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

                        @Override
                        public void onAdLoadFail(IKAdError error) {
                            adLoading = false;
                        }
                    });
                }
            } else {
                // Reuses an ad saved earlier on the item; nothing happens when the item has no ad,
                // a show is in flight or the view is already showing one.
                pendingPosition = position;
                if (position < items.size()) {
                    AdObject nativeAd = items.get(pendingPosition).getNativeAd();
                    if (nativeAd != null && !adLoading && !binding.adView.isAdShowing()) {
                        // Set before showAd so that a bind arriving before the show callback
                        // doesn't start a second show.
                        adLoading = true;
                        binding.adView.showAd(adviewRv, adViewLayout, key, nativeAd, new AdShowListener2() {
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
            }

        } else {
            // Only ad rows away from the configured position are hidden; the visibility of other
            // rows is left as it is.
            if (items.get(position).images_id.equals("-1") && newhomePositon != position) {
                binding.adView.setVisibility(View.GONE);
            }
        }
    }

}
