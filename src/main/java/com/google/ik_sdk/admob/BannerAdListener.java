/*
 * Listens to a banner AdView's events. Load outcomes go to a ViewLoadCallback kept in one shared
 * ref, which is cleared after the first success or failure. Click and impression events go to the
 * AdEventListener of the loaded ad kept in a second shared ref, tagged with the loader's network
 * name. Closed and opened events are ignored.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.ViewLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerAdListener extends AdListener {
    public final AdMobBannerLoader this$0;
    public final Ref.ObjectRef $callbackRef;
    public final AdView $this_create;
    public final Ref.ObjectRef $callbackRef2;

    public BannerAdListener(AdMobBannerLoader adMobBannerLoader, Ref.ObjectRef jobHolder, AdView adView, Ref.ObjectRef jobHolder2) {
        super();
        this.this$0 = adMobBannerLoader;
        this.$callbackRef = jobHolder;
        this.$this_create = adView;
        this.$callbackRef2 = jobHolder2;
    }

    @Override
    public final void onAdClicked() {
        this.this$0.logMessage("loadCoreAd onAdClicked");
        // The loaded ad may not be set yet or may have no listener; in either case the click is
        // only logged.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.$callbackRef2.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdClicked(this.this$0.getAdNetworkName());
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdMobBannerLoader.logMessageFor(this.this$0, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        ViewLoadCallback viewLoadCallback = (ViewLoadCallback) this.$callbackRef.element;
        if (viewLoadCallback != null) {
            viewLoadCallback.onLoadError(new IKAdError(loadAdError));
        }
        // Clearing the ref means a later load or failure event on this view, such as another
        // onAdLoaded, is logged but not reported.
        this.$callbackRef.element = null;
    }

    @Override
    public final void onAdImpression() {
        this.this$0.logMessage("loadCoreAd onAdImpression");
        // Impressions keep reaching the ad's listener after the load ref is cleared, because they
        // read the second ref.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.$callbackRef2.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdImpression(this.this$0.getAdNetworkName());
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        this.this$0.logMessage("loadCoreAd onAdLoaded");
        ViewLoadCallback viewLoadCallback = (ViewLoadCallback) this.$callbackRef.element;
        if (viewLoadCallback != null) {
            // The AdView itself is the load result and is handed on unchanged to the callback.
            viewLoadCallback.onLoadResult(this.$this_create);
        }
        this.$callbackRef.element = null;
    }

    @Override
    public final void onAdOpened() {
    }
}
