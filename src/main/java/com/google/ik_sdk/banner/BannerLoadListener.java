/*
 * Wraps another load listener so that each load outcome reaches the delegate first and is then
 * logged under the "BannerController" tag, with a failure's error folded into the logged message.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CompletableJob;

public final class BannerLoadListener implements AdLoadListener2 {
    public final AdLoadListener2 delegate;

    public BannerLoadListener(AdLoadListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error is rejected here, before either the delegate or the logger sees anything.
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdLoadFail(error);
        CompletableJob job = AdLogger.logJob;
        AdLogger.log("BannerController", new PreloadLoadFailMessage(error));
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        CompletableJob job = AdLogger.logJob;
        AdLogger.log("BannerController", PreloadLoadedMessage.INSTANCE);
    }
}
