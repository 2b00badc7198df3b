/*
 * A widget-level event listener that checks each event's identifiers and forwards the event to a
 * newly built AdEventForwarder. Clicks also go to an optional AdShowListener. Each callback
 * creates its own forwarder, so no state is kept between events.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.ads.ParamValidator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

public final class WidgetAdListener extends AdEventListener2 {
    public final AdShowListener listener;

    public WidgetAdListener(AdShowListener showListener) {
        super();
        this.listener = showListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String str, String str2, String str3, String str4) {
        // Value-and-name pairs go to ParamValidator before anything is forwarded.
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        AdShowListener adShowListener = this.listener;
        // The show listener may be null, and then only the forwarder hears the click.
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
        // The show listener is told first, then the forwarder.
        new AdEventForwarder().onAdClicked(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String str, String str2, String str3, int i, String str4) {
        // The int argument passes unchanged to onAdEvent, and the optional show listener is not
        // told about shows.
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        new AdEventForwarder().onAdEvent(str, str2, str3, i, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String str, String str2, String str3, IKAdError iKAdError) {
        // A failure carries no adUUID, so the three strings and the error are checked one by one
        // instead of through ParamValidator.
        Intrinsics.checkNotNull(str, "adNetworkName");
        Intrinsics.checkNotNull(str2, "screen");
        Intrinsics.checkNotNull(str3, "scriptName");
        Intrinsics.checkNotNull(iKAdError, "error");
        new AdEventForwarder().onAdShowFailed(str, str2, str3, iKAdError);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        // Show start maps to the forwarder's onAdShown.
        new AdEventForwarder().onAdShown(str, str2, str3, str4);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdDismissed(String str, String str2, String str3, String str4) {
        ParamValidator.checkParams(str, "adNetworkName", str2, "screen", str3, "scriptName", str4, "adUUID");
        // Dismissal maps to the forwarder's onAdClosed.
        new AdEventForwarder().onAdClosed(str, str2, str3, str4);
    }
}
