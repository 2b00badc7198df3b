package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.AdObject;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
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
        this.adNetworkName = adNetwork.getValue();
    }

    /** The config name of the network, e.g. "admax" (the loaders' Java helpers read it so). */
    public final String adNetworkName;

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

    // ---- The names the networks' native loaders call these members by ----

    /** The config name of the network, e.g. "admanager". */
    public final String getAdNetworkName() {
        return getNetworkName();
    }

    public final void logMessage(String message) {
        log(message);
    }

    public static void log(AdLoader2 loader, String message) {
        loader.log(message);
    }

    /** Whether enough valid ads of at least this priority are cached already. */
    public final boolean checkCacheReady(int priority, int cacheSize, int format) {
        return isAdReady(priority, cacheSize, format);
    }

    /** The cache entry of a native ad just loaded from a unit. */
    public final <T> IKSdkBaseLoadedAd<T> toLoadedAd(int adPriority, T ad, IKAdUnitDto adUnit) {
        return buildLoadedAd(adPriority, ad, adUnit);
    }

    /** The ad was taken out for showing (handed to the app): it leaves this loader's cache. */
    public final void onAdSelected(IKSdkBaseLoadedAd<?> ad) {
        synchronized (adList) {
            adList.remove(ad);
        }
    }

    /**
     * A native ad is shown inside an ad widget's layout (showNativeAd), not over an activity on its
     * own: a show of this kind fails.
     */
    @Override
    public void show(CoroutineScope coroutineScope, android.app.Activity activity, String screen, String scriptName,
            com.google.ik_sdk.listener.AdShowEventListener listener) {
        listener.onAdShowFailed(getNetworkName(), screen, scriptName,
                new com.dortalor.android.sdk.data.dto.pub.IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
    }

    // ---- The names the AdMob and MAX native loaders call these members by ----

    /** The network's config name, as the loaders tag their callbacks with. */
    public final String getTag() {
        return getNetworkName();
    }

    public final String tag() {
        return getNetworkName();
    }

    public final String currentTag() {
        return getNetworkName();
    }

    /** Whether enough valid ads of at least this priority are cached already. */
    public final boolean hasReadyAd(int priority, int cacheSize, int format) {
        return isAdReady(priority, cacheSize, format);
    }

    /** Takes the best valid cached ad out of the cache, for showing; null when none is cached. */
    /** Takes [ad], the one picked to show, out of this loader's pool (see onAdSelected). */
    public final void preloadAd(IKSdkBaseLoadedAd<?> ad) {
        onAdSelected(ad);
    }

    public final IKSdkBaseLoadedAd<?> getCachedAd(int format) {
        return loadAd(format);
    }
}
