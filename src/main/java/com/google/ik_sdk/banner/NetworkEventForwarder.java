/*
 * Turns ad-network events from the BannerController path into reports and, for clicks, a host
 * callback. Each callback checks its parameters, then hands them unchanged to a new
 * NetworkEventReporter. Only onAdClicked also reaches the wrapped AdShowListener, and only when it
 * is non-null. The other events are reported without reaching the listener.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NetworkEventForwarder extends AdEventListener2 {
    /**
     * This listener may be null, and the only use of it is guarded.
     */
    public final AdShowListener listener;

    public NetworkEventForwarder(AdShowListener adShowListener) {
        this.listener = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String str, String str2, String str3, String str4) {
        // The parameters are checked before the listener is called, so a check that throws reaches
        // neither the listener nor the reporter.
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
        // This getClass call has no effect on the outcome. A fresh reporter is made for each
        // event, so no reporter state survives between calls.
        BannerController.INSTANCE.getClass();
        new NetworkEventReporter().onAdClicked(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        BannerController.INSTANCE.getClass();
        new NetworkEventReporter().onAdShowed(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdImpression(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        BannerController.INSTANCE.getClass();
        new NetworkEventReporter().onAdImpression(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String str, String str2, String str3, IKAdError iKAdError) {
        // Each value is checked separately with Intrinsics.checkNotNull, which throws on a null,
        // so a failure with a null error is not reported.
        Intrinsics.checkNotNull(str, "adNetworkName");
        Intrinsics.checkNotNull(str2, "screen");
        Intrinsics.checkNotNull(str3, "scriptName");
        Intrinsics.checkNotNull(iKAdError, "error");
        BannerController.INSTANCE.getClass();
        new NetworkEventReporter().onAdShowFailed(str, str2, str3, iKAdError);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String str, String str2, String str3, int i, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        BannerController.INSTANCE.getClass();
        // The int is passed through in its original position, between the script name and the
        // UUID.
        new NetworkEventReporter().onAdEvent(str, str2, str3, i, str4);
    }
}
