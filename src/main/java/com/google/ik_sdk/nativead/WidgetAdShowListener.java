/*
 * A show listener for widget ads that sends clicks and successful shows to a FullScreenAdListener.
 * On failure it launches a FullScreenShowRoutine in NativeAdController's scope and hands it the
 * caller's listener, screen, view, layout, widget listener and the FullScreenAdListener, so the
 * recovery work runs in a coroutine and not inside the failing callback.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetAdShowListener implements AdShowListener {
    public final FullScreenAdListener loader;
    public final AdShowListener listener;
    public final String screen;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout adLayout;
    public final WidgetAdListener widgetListener;

    public WidgetAdShowListener(FullScreenAdListener fullScreenAdListener, AdShowListener adShowListener, String str, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, WidgetAdListener widgetAdListener) {
        this.loader = fullScreenAdListener;
        this.listener = adShowListener;
        this.screen = str;
        this.adView = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.widgetListener = widgetAdListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        this.loader.onAdClick();
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError iKAdError) {
        // The error is only null-checked and is not passed to the routine.
        Intrinsics.checkNotNull(iKAdError, "error");
        // The scope is read once and both passed to the routine and used to launch it, so the
        // routine is given the same scope it runs in.
        CoroutineScope scope = NativeAdController.INSTANCE.getScope();
        CoroutineLauncher.launch(scope, new FullScreenShowRoutine(this.listener, scope, this.screen, this.adView, this.adLayout, this.widgetListener, this.loader, null));
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "adData");
        this.loader.onAdShowed(iKSdkBaseLoadedAd);
    }
}
