/*
 * AdListener for an Ad Manager banner view. The load outcome goes once to the AdLoadCallback3 held
 * in holder.value, which is then cleared so later load events reach no one. Clicks and impressions
 * are forwarded every time to the AdEventListener2, with the loader's network name, the ad unit
 * id, the screen name and resultHolder.value as the last argument. Opening and closing are not
 * forwarded.
 */
package com.google.ik_sdk.loader;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerAdListener extends AdListener {

    /**
     * Shared JobHolder whose value is the AdLoadCallback3 for the load outcome; cleared after the
     * first load event.
     */
    public final JobHolder holder;
    public final CollapsibleBannerAd loader;
    public final AdManagerAdView adView;
    public final AdEventListener2 listener;
    public final String adUnitId;
    public final String screenName;
    /**
     * Its value is cast to String and sent as the final argument of click and impression events.
     */
    public final JobHolder resultHolder;

    public BannerAdListener(CollapsibleBannerAd loader, JobHolder holder, AdManagerAdView adView, AdEventListener2 listener, String adUnitId, String screenName, JobHolder resultHolder) {
        super();
        this.loader = loader;
        this.holder = holder;
        this.adView = adView;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.screenName = screenName;
        this.resultHolder = resultHolder;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        this.loader.logMessage("loadCoreAd onAdLoaded");
        AdLoadCallback3 loadCallback = (AdLoadCallback3) this.holder.value;
        if (loadCallback != null) {
            // The same adView this listener was built with is handed over, so the caller receives
            // the view that loaded.
            loadCallback.onLoaded(this.adView);
        }
        // Cleared after each outcome, so a second onAdLoaded or onAdFailedToLoad notifies no one.
        this.holder.value = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Uses the static logMessage overload, passing the loader explicitly.
        CollapsibleBannerAd.logMessage(this.loader, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        AdLoadCallback3 loadCallback = (AdLoadCallback3) this.holder.value;
        if (loadCallback != null) {
            loadCallback.onFailed(new IKAdError(loadAdError));
        }
        this.holder.value = null;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        this.loader.logMessage("loadCoreAd onAdClicked");
        // The ad unit id and screen name fill the second and third positions. If listener is an
        // InterAdEventListener, a null resultHolder.value makes its null check throw.
        this.listener.onAdClicked(this.loader.adNetworkName, this.adUnitId, this.screenName, (String) this.resultHolder.value);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        this.loader.logMessage("loadCoreAd onAdImpression");
        // Each impression is forwarded, with no de-duplication.
        this.listener.onAdImpression(this.loader.adNetworkName, this.adUnitId, this.screenName, (String) this.resultHolder.value);
    }
}
