/*
 * Forwards AdListener events for an AdManagerNativeLoader load. A failure goes once to the
 * AdLoadCallback3 in $failureCallbackHolder, which is then set to null. Clicks and impressions
 * reach the event listener of the IKSdkBaseLoadedAd found in $adHolder at the moment of the event,
 * tagged with the loader's network name.
 */
package com.google.ik_sdk.loader;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class CoreAdListener extends AdListener {
    public final JobHolder $adHolder;
    /**
     * Only onAdFailedToLoad reads or clears this holder; onAdLoaded just logs.
     */
    public final JobHolder $failureCallbackHolder;
    public final AdManagerNativeLoader this$0;

    public CoreAdListener(AdManagerNativeLoader adManagerNativeLoader, JobHolder jobHolder, JobHolder jobHolder2) {
        this.this$0 = adManagerNativeLoader;
        this.$failureCallbackHolder = jobHolder;
        this.$adHolder = jobHolder2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.this$0.logMessage("loadCoreAd onAdClicked");
        // If no ad has been stored yet, or the ad has no listener, the click is only logged.
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$adHolder.value;
        if (ad != null) {
            AdEventListener listener = ad.getListener();
            if (listener != null) {
                listener.onAdClicked(this.this$0.getNetworkName());
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Logs through the static helper with the loader passed in, while click, impression and
        // load use the instance's logMessage.
        AdManagerNativeLoader.log(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback3 callback = (AdLoadCallback3) this.$failureCallbackHolder.value;
        if (callback != null) {
            IKAdError error = new IKAdError(loadAdError);
            callback.onFailed(error);
        }
        // Cleared after use, so a repeated failure event reports nothing further.
        this.$failureCallbackHolder.value = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        this.this$0.logMessage("loadCoreAd onAdImpression");
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$adHolder.value;
        if (ad != null) {
            AdEventListener listener = ad.getListener();
            if (listener != null) {
                listener.onAdImpression(this.this$0.getNetworkName());
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Success is not reported from here, and the failure holder stays set, so a failure event
        // after this still reaches the callback.
        this.this$0.logMessage("loadCoreAd onAdLoaded");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
