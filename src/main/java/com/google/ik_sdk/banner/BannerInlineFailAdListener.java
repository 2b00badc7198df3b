/*
 * Wraps a caller's AdShowListener for inline banners shown through AdManager. Showed and click
 * events go to the optional wrapped listener. A failure does not reach that listener directly; it
 * launches a new BannerInlineShowAdTask on AdManager's coroutine scope instead. The task gets the
 * retry flag only when retrying is enabled, the shared counter is above zero and the error code
 * equals READY_CURRENT_AD, and each retry takes one from the counter. Both the showed and failed
 * paths then preload for the same screen with a listener that discards the result.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlinx.coroutines.Dispatchers;

public final class BannerInlineFailAdListener implements AdShowListener {

    public final AdShowListener listener;
    public final String screen;
    public final boolean shouldRetry;
    /**
     * Shared mutable budget, visible to every holder of this IntRef. Example: with a count of 1,
     * the first READY_CURRENT_AD failure retries and leaves 0, and the next failure launches a
     * task with the retry flag false.
     */
    public final Ref.IntRef counter;
    public final IKWidgetAdViewCore adView;
    public final IKSdkProdWidgetDetailDto itemAds;

    public BannerInlineFailAdListener(AdShowListener listener, String screen, boolean shouldRetry, Ref.IntRef counter, IKWidgetAdViewCore adView, IKSdkProdWidgetDetailDto itemAds) {
        this.listener = listener;
        this.screen = screen;
        this.shouldRetry = shouldRetry;
        this.counter = counter;
        this.adView = adView;
        this.itemAds = itemAds;

    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        if (listener != null) {
            listener.onAdShowed(adData);
        }
        AdManager.INSTANCE.loadAd(new BannerNoOpLoadListenerB(), this.screen);
    }


    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Retry with the retry flag set while attempts remain and the error is READY_CURRENT_AD
        if (shouldRetry && counter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            new BannerShowOptions().enabled = false;
            AdLogger.log("BannerInlineController_", ShowAdNormalLogMessage.INSTANCE);
            BannerEventForwarder forwarder = new BannerEventForwarder(this.listener);
            CoroutineLauncher.launch(AdManager.INSTANCE.coroutineScope, Dispatchers.getDefault(), new BannerInlineShowAdTask(this.itemAds, true, this.listener, this.screen, this.adView, forwarder, false, null));
            counter.element--;
        } else {
            AdLogger.log("BannerInlineController_", ShowAdNormalLogMessage.INSTANCE);
            BannerEventForwarder forwarder = new BannerEventForwarder(this.listener);
            CoroutineLauncher.launch(AdManager.INSTANCE.coroutineScope, Dispatchers.getDefault(), new BannerInlineShowAdTask(this.itemAds, false, this.listener, this.screen, this.adView, forwarder, false, null));
        }
        // Runs after either branch, so a preload follows every failure.
        AdManager.INSTANCE.loadAd(new BannerNoOpLoadListener(), this.screen);
    }


    @Override
    public final void onAdClick() {
        if(listener != null) listener.onAdClick();
    }

}
