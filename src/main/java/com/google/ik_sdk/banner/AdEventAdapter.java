/*
 * Turns the ad-event callbacks of AdEventListener2 into AdEventProcessor calls, after Kotlin
 * parameter checks reject any null argument. Each callback builds its own AdEventProcessor, so
 * this class carries nothing from one event to the next. Only a click also reaches the optional
 * AdShowListener, and it reaches it before the processor records the click.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdEventAdapter extends AdEventListener2 {
    /**
     * May be null; only onAdClicked reads it, and it checks for null before use.
     */
    public final AdShowListener listener;

    public AdEventAdapter(AdShowListener adShowListener) {
        super();
        this.listener = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowStart(String adNetworkName, String screen, String scriptName, String adUUID) {
        // These checks throw before the processor is called, so a null argument records no event.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // A show start goes to the processor's load event, not to its show event.
        new AdEventProcessor().onAdLoadEvent(adNetworkName, screen, scriptName, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        // The error must be non-null and is passed on unchanged to onAdErrorEvent.
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        new AdEventProcessor().onAdErrorEvent(adNetworkName, screen, scriptName, ikAdError);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdImpression(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The processor's show event comes from an impression, not from onAdShowed.
        new AdEventProcessor().onAdShowEvent(adNetworkName, screen, scriptName, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, int i, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The int argument is passed on unchanged as the index of onAdEventWithIndex.
        new AdEventProcessor().onAdEventWithIndex(adNetworkName, screen, scriptName, i, adUUID);
    }

    @Override // com.google.ik_sdk.listener.AdEventListener2
    public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        // The caller's click callback runs first, so if it throws, the processor never records the
        // click.
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
        new AdEventProcessor().onAdClickEvent(adNetworkName, screen, scriptName, adUUID);
    }
}
