/*
 * Turns ad-network events into reports and, for clicks, a host callback. Each callback first
 * checks its parameters, then creates a new AdEventReporter and passes it the same values in the
 * same order. Only onAdClicked also reaches the wrapped AdShowListener, and only when that
 * listener is non-null. Show-start, impression, showed and show-failed events are reported but
 * never passed to the listener.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerEventForwarder extends AdEventListener2 {
    /**
     * This listener may be null, and the only use of it is guarded.
     */
    public final AdShowListener listener;

    public BannerEventForwarder(AdShowListener adShowListener) {
        this.listener = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String str, String str2, String str3, String str4) {
        // The checks run before the listener and the reporter are reached, so a check that throws
        // stops both.
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
        // This getClass call does not change the result. Each event gets a new reporter, so no
        // reporter state carries over from one event to the next.
        AdManager.INSTANCE.getClass();
        new AdEventReporter().onAdClicked(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdManager.INSTANCE.getClass();
        new AdEventReporter().onAdShowed(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdImpression(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdManager.INSTANCE.getClass();
        new AdEventReporter().onAdImpression(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String str, String str2, String str3, IKAdError iKAdError) {
        // Here the four values are checked one at a time with Intrinsics.checkNotNull, which
        // throws on a null, so a null error is never reported.
        Intrinsics.checkNotNull(str, "adNetworkName");
        Intrinsics.checkNotNull(str2, "screen");
        Intrinsics.checkNotNull(str3, "scriptName");
        Intrinsics.checkNotNull(iKAdError, "error");
        AdManager.INSTANCE.getClass();
        new AdEventReporter().onAdShowFailed(str, str2, str3, iKAdError);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String str, String str2, String str3, int i, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdManager.INSTANCE.getClass();
        // The int is passed through unchanged between the script name and the UUID, in the same
        // order as received.
        new AdEventReporter().onAdEvent(str, str2, str3, i, str4);
    }
}
