/*
 * Relays AdListener events for a NativeAdAdapter load. A load failure reaches the AdLoadCallback3
 * in $failureCallbackHolder once, and the holder is then set to null. Clicks and impressions go to
 * the event listener of whatever IKSdkBaseLoadedAd sits in $adHolder when they happen, named by
 * the adapter's adNetworkName field.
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

public final class NativeAdapterAdListener extends AdListener {
    public final JobHolder $adHolder;
    /**
     * Cleared only on failure; onAdLoaded leaves it set.
     */
    public final JobHolder $failureCallbackHolder;
    public final NativeAdAdapter this$0;

    public NativeAdapterAdListener(NativeAdAdapter adapter, JobHolder jobHolder, JobHolder jobHolder2) {
        this.this$0 = adapter;
        this.$failureCallbackHolder = jobHolder;
        this.$adHolder = jobHolder2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.this$0.logMessage("loadCoreAd onAdClicked");
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$adHolder.value;
        if (ad != null) {
            AdEventListener listener = ad.getListener();
            if (listener != null) {
                // Reads the adNetworkName field directly, at the time of the event.
                listener.onAdClicked(this.this$0.adNetworkName);
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Failure logging goes through the static helper with the adapter passed in; the other
        // events use logMessage.
        NativeAdAdapter.log(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback3 callback = (AdLoadCallback3) this.$failureCallbackHolder.value;
        if (callback != null) {
            IKAdError error = new IKAdError(loadAdError);
            callback.onFailed(error);
        }
        // Cleared even if it was already null, so a second failure event is only logged.
        this.$failureCallbackHolder.value = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        this.this$0.logMessage("loadCoreAd onAdImpression");
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) this.$adHolder.value;
        if (ad != null) {
            AdEventListener listener = ad.getListener();
            if (listener != null) {
                // Nothing is reported while the holder is empty or the ad has no listener; the
                // impression is only logged.
                listener.onAdImpression(this.this$0.adNetworkName);
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Only logs; this listener does not report a successful load.
        this.this$0.logMessage("loadCoreAd onAdLoaded");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
