/*
 * Specializes the native ad controller for full-screen native ads. It fixes the ad type, derives a
 * cache key for each network, and starts a load by launching NativeFullAdCoroutine on the main
 * dispatcher, carrying the screen, the views and both listeners. The method returns as soon as the
 * launch is made, so callers only learn results through the listeners.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public abstract class NativeFullAd extends NativeAdController2 {
    @Override
    public final String getAdType() {
        return "native_full";
    }

    @Override
    public final String getCacheKey() {
        // For example, a network name of admob gives native_full_admob, so each network has its
        // own cache key.
        return "native_full_" + getNetworkName();
    }

    @Override
    public final void loadNativeAd(
            CoroutineScope coroutineScope,
            String screen,
            IKWidgetAdViewCore adView,
            IkmWidgetAdLayout adLayout,
            AdEventListener2 adsListener,
            AdShowListener showAdListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        Intrinsics.checkNotNullParameter("", "scriptName");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(showAdListener, "showAdListener");
        // The empty string fills the script-name slot. The load runs on the main dispatcher inside
        // the caller's scope, so cancelling that scope also stops it.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.getMain(), new NativeFullAdCoroutine(this, adsListener, "", screen, adLayout, adView, showAdListener, null));
    }

    public NativeFullAd(AdNetwork adNetwork) {
        // Java requires the super call to come first, so the adNetwork null check runs only after
        // the parent constructor has already received the value.
        super(adNetwork);
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
