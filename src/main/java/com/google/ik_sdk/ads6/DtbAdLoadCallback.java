/*
 * Receives the outcome of the APS interstitial bid request and stores it in static fields on
 * AppLovinHelper. Success sets interstitialResponse and failure sets interstitialError; neither
 * clears the other.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

public final class DtbAdLoadCallback implements DTBAdCallback {
    @Override
    public void onFailure(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppLovinHelper.interstitialError = adError;
    }

    @Override
    public void onSuccess(DTBAdResponse dTBAdResponse) {
        Intrinsics.checkNotNullParameter(dTBAdResponse, "dtbAdResponse");
        AppLovinHelper.interstitialResponse = dTBAdResponse;
    }
}
