/*
 * Turns FairBid banner events into Google mediation callbacks for one BannerAdWrapper. A load
 * marks the wrapper as not loading, reports success and stores the returned ad callback. Show and
 * click events are passed on through that callback only once it exists. An error logs a fixed
 * no-fill code against the load callback and clears the loading flag.
 */
package com.google.ik_sdk.initialization;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.ik_sdk.amazon.AdErrorLogger;

public final class FairBidBannerListener implements BannerListener {
    public final BannerAdWrapper adWrapper;

    public FairBidBannerListener(BannerAdWrapper bannerAdWrapper) {
        this.adWrapper = bannerAdWrapper;
    }

    @Override
    public void onRequestStart(String placementId, String requestId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public void onLoad(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        adWrapper.isLoading = false;
        // onSuccess returns the callback used by later show and click events. Any such event that
        // arrives before this point is dropped.
        adWrapper.adCallback = (MediationBannerAdCallback) adWrapper.loadCallback.onSuccess(adWrapper);
    }

    @Override
    public void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        impressionData.getCreativeId();
        MediationBannerAdCallback adCallback = adWrapper.adCallback;
        if (adCallback != null) {
            adCallback.onAdOpened();
        }
    }

    @Override
    public void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        MediationBannerAdCallback adCallback = adWrapper.adCallback;
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public void onError(String placementId, BannerError error) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        // FairBid's error detail is not passed on. Every failure is reported as code 102 with a
        // fixed message and domain, whatever the BannerError says.
        AdErrorLogger.log(102, "No ads to show", "com.google.ads.mediation.ikm_sdk.customevent", adWrapper.loadCallback);
        adWrapper.isLoading = false;
    }
}
