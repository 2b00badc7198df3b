/*
 * Bridges AdListener events from an AdManagerAdView to the SDK's own callbacks. Load outcomes go
 * to the AdLoadCallback3 in $callbackHolder, which is cleared after the first success or failure
 * so it hears at most one result. Clicks and impressions go to the event listener of the
 * IKSdkBaseLoadedAd read from $adHolder at event time, so that holder may be filled after this
 * listener is attached.
 */
package com.google.ik_sdk.loader;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerAdListener2 extends AdListener {
    public final AdManagerAdView $adView;
    /**
     * Read on each click or impression; while it is empty those events are only logged.
     */
    public final JobHolder $adHolder;
    /**
     * Holds the one-shot load callback; onAdLoaded and onAdFailedToLoad both set it to null.
     */
    public final JobHolder $callbackHolder;
    public final AdManagerProvider this$0;

    public BannerAdListener2(AdManagerProvider adManagerProvider, JobHolder callbackHolder, AdManagerAdView adManagerAdView, JobHolder adHolder) {
        this.this$0 = adManagerProvider;
        this.$callbackHolder = callbackHolder;
        this.$adView = adManagerAdView;
        this.$adHolder = adHolder;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.this$0.logMessage("loadCoreAd onAdClicked");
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
        // Logs through the static helper with the provider passed in, while the other events call
        // logMessage on the instance.
        AdManagerProvider.log(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback3 callback = (AdLoadCallback3) this.$callbackHolder.value;
        if (callback != null) {
            IKAdError error = new IKAdError(loadAdError);
            callback.onFailed(error);
        }
        // Cleared even when it was already null, so an onAdLoaded that arrives after a failure
        // finds nothing to notify.
        this.$callbackHolder.value = null;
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
        this.this$0.logMessage("loadCoreAd onAdLoaded");
        AdLoadCallback3 callback = (AdLoadCallback3) this.$callbackHolder.value;
        if (callback != null) {
            // Hands back the captured view, because AdListener's onAdLoaded carries no argument.
            callback.onLoaded(this.$adView);
        }
        this.$callbackHolder.value = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
