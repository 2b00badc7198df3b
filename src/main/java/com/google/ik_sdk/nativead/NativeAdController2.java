package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.AdObject;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base class for native ad loaders on one network; subclasses supply load, load-and-show and show.
 */
public abstract class NativeAdController2 extends AdLoader2 {

    public NativeAdController2(AdNetwork adNetwork) {
        super(adNetwork);
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public String getAdType() {
        return "native";
    }

    public abstract void loadAndShowNativeAd(CoroutineScope coroutineScope, String screen, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, AdObject adObject, AdEventListener2 adEventListener2, AdShowListener adShowListener);

    public abstract void loadNativeAd(CoroutineScope coroutineScope, String screen, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, AdEventListener2 adEventListener2, AdShowListener adShowListener);

    /**
     * trackingScreen is passed separately from screen and goes to the event listener's callbacks.
     */
    public abstract void showNativeAd(IKSdkBaseLoadedAd iKSdkBaseLoadedAd, AdEventListener2 adEventListener2, String screen, String trackingScreen, IkmWidgetAdLayout ikmWidgetAdLayout, IKWidgetAdViewCore iKWidgetAdViewCore, AdShowListener adShowListener);

    @Override
    public String getCacheKey() {
        // Example: "native_" followed by the network name, so tags differ between networks.
        return getAdType() + "_" + getNetworkName();
    }
}
