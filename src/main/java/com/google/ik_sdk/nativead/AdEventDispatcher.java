/*
 * Adapts ad-event callbacks to AdEventForwarder calls and, for clicks, to an optional show
 * listener. Each callback first checks its arguments and dereferences
 * AdLoaderManager.adController. It then builds a new AdEventForwarder and passes on the same
 * network, screen, script name and ad id. The only state kept between calls is the delegate fixed
 * at construction.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdEventDispatcher extends AdEventListener2 {
    /**
     * May be null; only onAdClicked reads it, and it skips the delegate when it is null.
     */
    public final AdShowListener delegate;

    public AdEventDispatcher(AdShowListener adShowListener) {
        this.delegate = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // Dereferencing the shared controller makes a null adController throw NullPointerException
        // here, before any event is forwarded; every callback repeats this step.
        AdLoaderManager.adController.getClass();
        // A show start is passed on through forwardLoaded. A fresh forwarder is made for each
        // event, so no forwarder state is shared between calls.
        new AdEventForwarder().forwardLoaded(adNetworkName, screen, scriptName, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        // This callback has no ad id, and the error must also be non-null; any null argument
        // throws before anything is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoaderManager.adController.getClass();
        new AdEventForwarder().forwardLoadFail(adNetworkName, screen, scriptName, error);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdLoaderManager.adController.getClass();
        new AdEventForwarder().forwardShowed(adNetworkName, screen, scriptName, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // The delegate hears the click before the forwarder does, so if the delegate throws,
        // forwardClick is never reached.
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
        AdLoaderManager.adController.getClass();
        new AdEventForwarder().forwardClick(adNetworkName, screen, scriptName, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, int clickPosition, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdLoaderManager.adController.getClass();
        // clickPosition is passed through unchanged, between the script name and the ad id.
        new AdEventForwarder().forwardClickWithPosition(adNetworkName, screen, scriptName, clickPosition, adUUID);
    }
}
