/*
 * Adapts detailed show events to the narrower AdEventListener3. Each event first has its arguments
 * checked with ParamValidator or direct null checks. Only showed, dismissed and show-failed events
 * are passed on to the listener. Show-start and click events are checked and then dropped.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ShowCallbackForwarder extends AdEventListener2 {
    public final AdEventListener3 listener;

    /**
     * The listener may be null, in which case every event is only checked.
     */
    public ShowCallbackForwarder(AdEventListener3 ikAdListener) {
        super();
        this.listener = ikAdListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String adNetworkName, String screen, String scriptName, String adUUID) {
        // Show start is checked but not forwarded, because AdEventListener3 gets no start event
        // from here.
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, int reward, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        // The listener may be null, so every forward is guarded. Only the show priority is passed
        // on, without network, screen or UUID.
        AdEventListener3 listener = this.listener;
        if (listener != null) {
            listener.onAdShowed(reward);
        }
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdEventListener3 listener = this.listener;
        if (listener != null) {
            // Dismissal is passed on with no arguments.
            listener.onAdDismiss();
        }
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError iKAdError) {
        // This callback has no adUUID, so its three string arguments and the error are checked one
        // by one instead of through ParamValidator.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdEventListener3 listener = this.listener;
        if (listener != null) {
            // Only the error reaches the listener. The network, screen and script names stay
            // behind.
            listener.onAdShowFail(iKAdError);
        }
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        // Clicks are checked but never passed on.
        ParamValidator.checkParams(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
    }
}
