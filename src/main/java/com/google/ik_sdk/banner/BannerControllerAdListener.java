/*
 * Wraps a caller's AdShowListener for the banner controller. Successful shows and clicks pass
 * straight through to the wrapped listener. A failed show does not call listener.onAdShowFail; it
 * launches a new BannerShowAdTask on the controller's coroutine scope instead. That task gets the
 * retry flag only while the shared counter is positive and the error code equals READY_CURRENT_AD,
 * and each such retry takes one from the counter. After both a show and a failure, the listener
 * asks BannerController to preload an ad for the same screen and ignores the result.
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

public final class BannerControllerAdListener implements AdShowListener {

    public final AdShowListener listener;
    public final String screen;
    public final boolean shouldRetry;
    /**
     * Shared attempt budget. Because it is a Ref.IntRef, every holder of the same reference sees
     * the decrements made here. Example: starting at 2, two READY_CURRENT_AD failures retry and
     * leave 0, and a third failure takes the else branch.
     */
    public final Ref.IntRef counter;
    public final IKWidgetAdViewCore adView;

    public final IKSdkProdWidgetDetailDto itemAds;

    public BannerControllerAdListener(AdShowListener listener, String screen, boolean shouldRetry, Ref.IntRef counter, IKWidgetAdViewCore adView, IKSdkProdWidgetDetailDto itemAds) {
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
        BannerController.INSTANCE.loadAd(new BannerNoOpLoadListenerD(), screen);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Retry with the retry flag set while attempts remain and the error is READY_CURRENT_AD
        if (shouldRetry && counter.element > 0 && error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            new BannerShowOptions().enabled = false;
            new BannerShowOptions().enabled = false;
            AdLogger.log("BannerController", ShowAdNormalLogMessage.INSTANCE);
            NetworkEventForwarder forwarder = new NetworkEventForwarder(listener);
            CoroutineLauncher.launch(BannerController.INSTANCE.coroutineScope, Dispatchers.getDefault(), new BannerShowAdTask(true, listener, screen, adView, forwarder, false, itemAds, null));
            counter.element--;
        } else {
            AdLogger.log("BannerController", ShowAdNormalLogMessage.INSTANCE);
            NetworkEventForwarder forwarder = new NetworkEventForwarder(listener);
            CoroutineLauncher.launch(BannerController.INSTANCE.coroutineScope, Dispatchers.getDefault(), new BannerShowAdTask(false, listener, screen, adView, forwarder, false, itemAds, null));
        }
        // This preload runs on both branches, and it runs even when listener is null.
        BannerController.INSTANCE.loadAd(new BannerNoOpLoadListenerC(), screen);
    }

    @Override
    public final void onAdClick() {
        if (listener != null) listener.onAdClick();
    }
}
