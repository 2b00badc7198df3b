/*
 * Receives the outcome of loading one native ad and carries the widget, layout, screens and
 * listeners needed to go on. A loaded ad goes straight to the controller's showNativeAd. A null ad
 * is treated as NOT_VALID_ADS_TO_SHOW and reported to both the event listener and the show
 * listener. A load failure launches a LoadFailBlock in the given scope with the same context plus
 * the network name and error.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCallback implements AdLoadCallback {
    public final NativeAdController2 controller;
    public final CoroutineScope scope;
    public final AdEventListener2 eventListener;
    public final String screen;
    public final String trackingScreen;
    public final IkmWidgetAdLayout adLayout;
    public final IKWidgetAdViewCore adView;
    /**
     * Called directly on the null-ad path without a null check, so that path needs a non-null show
     * listener.
     */
    public final AdShowListener showListener;

    public NativeAdLoadCallback(NativeAdController2 nativeAdController2, CoroutineScope coroutineScope, AdEventListener2 adEventListener2, String screen, String trackingScreen, IkmWidgetAdLayout ikmWidgetAdLayout, IKWidgetAdViewCore iKWidgetAdViewCore, AdShowListener adShowListener) {
        this.controller = nativeAdController2;
        this.scope = coroutineScope;
        this.eventListener = adEventListener2;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.adLayout = ikmWidgetAdLayout;
        this.adView = iKWidgetAdViewCore;
        this.showListener = adShowListener;
    }

    @Override
    public final void onAdLoaded(String adNetwork, Object obj) {
        // The cast runs before the null check below; a null result still casts and takes the
        // failure branch.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        if (iKSdkBaseLoadedAd != null) {
            this.controller.showNativeAd(iKSdkBaseLoadedAd, this.eventListener, this.screen, this.trackingScreen, this.adLayout, this.adView, this.showListener);
        } else {
            this.controller.log("showAd not valid Ad2");
            // The same error code is wrapped in a separate IKAdError for each listener.
            IKSdkErrorCode code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW;
            this.eventListener.onAdShowFail(adNetwork, this.trackingScreen, this.screen, new IKAdError(code));
            this.showListener.onAdShowFail(new IKAdError(code));
        }
    }

    @Override
    public final void onAdLoadFail(String adNetwork, Object obj) {
        IKAdError iKAdError = (IKAdError) obj;
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Handling moves into a coroutine launched in scope through CoroutineLauncher, adding the
        // network name and error to the context this callback already holds.
        CoroutineLauncher.launch(this.scope, new LoadFailBlock(this.controller, this.eventListener, this.screen, this.trackingScreen, this.adLayout, this.adView, this.showListener, adNetwork, iKAdError, null));
    }
}
