/*
 * Decides for each bound row whether to show a native ad, and loads or reuses one for it. Only the
 * row whose position equals the ad position stored in shared preferences and whose item id is "-1"
 * makes the ad view visible. That row then requests a new ad through AdLoader2, stores it on the
 * list item and shows it in the binding's ad view. Other "-1" rows have the ad view hidden. The
 * isLoading flag stays set from the request until a load or show callback clears it, and it blocks
 * overlapping requests.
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

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;

public class NativeAdViewHolder3 extends RecyclerView.ViewHolder {
    public Context context;
    public AdsviewNativeRvBinding binding;
    public boolean isLoading = false;
    public int pendingPosition = 0;

    public NativeAdViewHolder3(AdsviewNativeRvBinding binding) {
        super(binding.getRoot());
        this.context = binding.getRoot().getContext();
        this.binding = binding;
    }

    /**
     * Registers the child views found by ID as title, body, call-to-action, icon and media, so the
     * ad SDK can fill them. It returns the same layout instance so the call can wrap an inflate.
     */
    public static IkmWidgetAdLayout setupAdLayout(IkmWidgetAdLayout adLayout) {
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.native_ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.native_ad_icon));
        adLayout.setMediaView(adLayout.findViewById(R.id.native_ad_media));
        return adLayout;
    }

    public void bindAd(ArrayList<Datum> dataList, int position, boolean isHide, String adUnit) {
        // The slot is stored as a string and parsed on every bind, so a missing or non-numeric
        // value throws NumberFormatException here.
        int adPosition = Integer.parseInt(SharedPreferenceManager.getString2(
                MyApplication.getInstance(), SharedPreferenceManager.chargingAdPositionKey));

        // Both conditions must hold, so a "-1" item at any other position falls to the else branch
        // and non-"-1" items are left untouched.
        if (adPosition == position && dataList.get(position).charginganimation_id.equals("-1")) {
            binding.adView.setVisibility(View.VISIBLE);
            int layoutId = R.layout.native_ad_placeholder;
            IkmWidgetAdLayout widgetAdLayout = setupAdLayout((IkmWidgetAdLayout)
                    LayoutInflater.from(context).inflate(R.layout.native_ad_layout, null, false));

            // With isHide the ad view is made visible, but no load or show is started.
            if (isHide) return;

            // Prevents a second request while one is in flight or an ad is already on screen.
            if (this.isLoading || binding.adView.isAdShowing()) {
                return;
            }

            // Records which list item the loaded ad will be attached to. The callbacks read this
            // field, not the position argument.
            this.pendingPosition = position;
            this.isLoading = true;

            // Only a live Activity context goes on to a fresh load. In any other case the branch
            // looks up the ad already cached on the item and returns without requesting one.
            if (!(context != null && !((Activity) context).isFinishing()
                    && !((Activity) context).isDestroyed()
                    && !((Activity) context).isChangingConfigurations())) {
                this.pendingPosition = position;
                if (position < dataList.size()) {
                    AdObject nativeAd = dataList.get(pendingPosition).getNativeAd();
                    if (nativeAd != null && !this.isLoading && !binding.adView.isAdShowing()) {
                        this.isLoading = true;

                        binding.adView.showAd(layoutId, widgetAdLayout, "mainscr_chargingtab_scroll",
                                nativeAd, new AdShowListener2() {
                                    @Override
                                    public void onAdClick() {

                                    }

                                    @Override
                                    public void onAdShowFail(IKAdError error) {
                                        isLoading = false;
                                    }

                                    @Override
                                    public void onAdShowed() {
                                        isLoading = false;
                                    }
                                });
                    }
                }
                return;
            }

            // Each success or failure callback clears isLoading, so the next bind can try again.
            AdLoader2.loadNativeAd("mainscr_chargingtab_scroll", new AdLoadCallback() {
                @Override
                public void onAdLoadFail(IKAdError error) {
                    isLoading = false;
                }


                @Override
                public void onAdLoaded(AdObject nativeAd) {
                    // Cleared before the null check, so a null result does not leave the holder
                    // stuck in the loading state.
                    isLoading = false;

                    if (nativeAd == null) {
                        return;
                    }

                    // The ad is cached on the Datum at pendingPosition so the item carries it. The
                    // bounds check skips this if the list shrank while the ad was loading.
                    if (dataList != null && pendingPosition < dataList.size()) {
                        Datum itemToUpdate = dataList.get(pendingPosition);
                        itemToUpdate.setNativeAd(nativeAd);
                        dataList.set(pendingPosition, itemToUpdate);
                    }

                    binding.adView.showAd(layoutId, widgetAdLayout, "mainscr_chargingtab_scroll",
                            nativeAd, new AdShowListener2() {

                                @Override
                                public void onAdClick() {

                                }

                                @Override
                                public void onAdShowFail(IKAdError error) {
                                    isLoading = false;
                                }

                                @Override
                                public void onAdShowed() {
                                    isLoading = false;
                                }
                            });
                }
            });
        } else if (dataList.get(position).charginganimation_id.equals("-1")) {
            if (adPosition != position) {
                binding.adView.setVisibility(View.GONE);
            }
        }
    }
}
