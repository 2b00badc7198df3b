/*
 * Listens to banner ad events for the native adapter. A load failure is wrapped in an IKAdError
 * and sent once to the ViewLoadCallback in one shared ref, which is then cleared. Clicks and
 * impressions go to the AdEventListener of the loaded ad in a second ref, tagged with the
 * adapter's network name. A successful load is only logged, and closed and opened events are
 * ignored.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.ViewLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerManagerAdListener extends AdListener {
    public final AdMobNativeAdapter loader;
    public final Ref.ObjectRef $listenerRef;
    public final Ref.ObjectRef $adRef;

    public BannerManagerAdListener(AdMobNativeAdapter adMobNativeAdapter, Ref.ObjectRef jobHolder, Ref.ObjectRef jobHolder2) {
        super();
        this.loader = adMobNativeAdapter;
        this.$listenerRef = jobHolder;
        this.$adRef = jobHolder2;
    }

    @Override
    public final void onAdClicked() {
        this.loader.logMessage("loadCoreAd onAdClicked");
        // Nothing is forwarded until the loaded ad is stored in the ref and carries a listener.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.$adRef.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdClicked(this.loader.getNetworkName());
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdMobNativeAdapter.log(this.loader, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        ViewLoadCallback viewLoadCallback = (ViewLoadCallback) this.$listenerRef.element;
        if (viewLoadCallback != null) {
            viewLoadCallback.onLoadError(new IKAdError(loadAdError));
        }
        // After this the ref is null, so a repeated failure event is logged but not reported.
        this.$listenerRef.element = null;
    }

    @Override
    public final void onAdImpression() {
        this.loader.logMessage("loadCoreAd onAdImpression");
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.$adRef.element;
        if (iKSdkBaseLoadedAd != null) {
            AdEventListener listener = iKSdkBaseLoadedAd.getListener();
            if (listener != null) {
                listener.onAdImpression(this.loader.getNetworkName());
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // Success only logs here; it neither calls the ViewLoadCallback nor clears its ref.
        this.loader.logMessage("loadCoreAd onAdLoaded");
    }

    @Override
    public final void onAdOpened() {
    }
}
