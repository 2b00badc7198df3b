/*
 * Loads and shows AppLovin MAX banners for the AD_MAX network on top of the AdLoader2 base.
 * Loading runs the base loadAd directly once AppLovinHelper reports initialization; otherwise it
 * launches a DelayedShowFallback coroutine, which can reach the base logic through showFallback or
 * invokeSuperLoadAd. Banner requests launch a show coroutine on the main dispatcher. Fetching runs
 * a FetchBannerBlock on the default dispatcher and holds only a weak reference to the application
 * context. showAd puts the loaded MaxAdView into the widget layout, wires revenue reporting to
 * Adjust and AdTracker, and reports shown, impression or show-failed events.
 */
package com.google.ik_sdk.ads6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxAdView;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.banner.AdLoader2;
import com.google.ik_sdk.banner.BannerEventForwarder;
import com.google.ik_sdk.banner.BannerInlineShowListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.IKSdkViewSize;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AdLoaderFallback extends AdLoader2 {
    public AdLoaderFallback() {
        super(AdNetwork.AD_MAX);
    }

    /** The base waterfall of [loadAd], once the AppLovin SDK is ready or waited for. */
    public final void showFallback(CoroutineScope scope, IKAdapterDto adapterDto, AdLoadListener2 loadListener) {
        // Goes straight to AdLoader2.loadAd and skips this class's initialization check, so a
        // caller that has already waited does not loop back into it.
        superLoadAd(scope, adapterDto, loadListener);
    }

    /** The MAX banner loader when the AppLovin SDK is present, else null. */
    public static AdLoaderFallback getInstance() {
        // A new loader is created on every call; callers must handle null when AppLovin is
        // unavailable.
        return AppLovinHelper.INSTANCE.isAppLovinAvailable() ? new AdLoaderFallback() : null;
    }

    @Override
    public final void loadAd(CoroutineScope coroutineScope, IKAdapterDto adapterDto, AdLoadListener2 loadListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // The base waterfall runs at once only after initialization; otherwise the waiting moves
        // into a coroutine and this call returns without blocking.
        if (AppLovinHelper.INSTANCE.getInitialized()) {
            super.loadAd(coroutineScope, adapterDto, loadListener);
        } else {
            // The launched block gets this loader, the scope, the adapter config and the listener,
            // so it can run the base load later.
            CoroutineLauncher.launch(coroutineScope, new DelayedShowFallback(this, coroutineScope, adapterDto, loadListener, null));
        }
    }

    // Lets other classes reach the superclass implementation of loadAd.
    public static final void invokeSuperLoadAd(AdLoaderFallback adapter, CoroutineScope scope, IKAdapterDto adapterDto, AdLoadListener2 loadListener) {
        adapter.superLoadAd(scope, adapterDto, loadListener);
    }

    /**
     * Static route to the loader's log method for code that holds the loader as an argument.
     */
    public static final void logMessage(AdLoaderFallback adapter, String message) {
        adapter.log(message);
    }

    @Override
    public final void loadBanner(CoroutineScope coroutineScope, String screen, IKWidgetAdViewCore adView, AdEventListener2 adsListener, AdShowListener showAdListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adView, "adView");
        // The script name for this entry point is the empty string, and that same value is passed
        // to the show coroutine below.
        Intrinsics.checkNotNullParameter("", "scriptName");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(showAdListener, "showAdListener");
        // Launched on the main dispatcher, so the work in ShowCachedAdSuspendAlt runs on the UI
        // thread, where views may be changed.
        CoroutineLauncher.launchOn(coroutineScope, Dispatchers.getMain(), new ShowCachedAdSuspendAlt(this, adsListener, "", screen, adView, showAdListener, null));
    }

    @Override
    public final void loadBannerLegacy(CoroutineScope coroutineScope, String screen, IKWidgetAdViewCore adView, BannerEventForwarder adsListener, BannerInlineShowListener showAdListener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter("", "scriptName");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(showAdListener, "showAdListener");
        // Same flow as loadBanner, but it uses the legacy forwarder and inline show listener types
        // with ShowCachedAdSuspend.
        CoroutineLauncher.launchOn(coroutineScope, Dispatchers.getMain(), new ShowCachedAdSuspend(this, adsListener, "", screen, adView, showAdListener, null));
    }

    @Override
    public final void showAd(IKSdkBaseLoadedAd adReady, AdEventListener2 adsListener, String scriptName, String screen, IKWidgetAdViewCore adView, AdShowListener showAdListener) {
        Object result;
        Intrinsics.checkNotNullParameter(adReady, "adReady");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(showAdListener, "showAdListener");
        // The loaded object is treated as a MaxAdView; binding the revenue listener to this screen
        // makes paid events report where the banner was shown.
        MaxAdView maxAdView = (MaxAdView) adReady.getLoadedAd();
        if (maxAdView != null) {
            maxAdView.setRevenueListener(createRevenueListener(screen));
        }
        log("showAdWithAdObject start show");
        // Replaces the loaded ad's listener, so later events go through BannerAdListener with this
        // screen and script name.
        adReady.setListener(new BannerAdListener(adsListener, this, screen, scriptName, adReady));
        log("showAdWithAdObject start show " + screen);
        // Any throwable from the view work or the listener calls becomes a Result failure instead
        // of propagating.
        try {
            adView.prepareToShow();
            ViewGroup adViewLayout = adView.getAdViewLayout();
            if (adViewLayout != null) {
                // Old children are removed so that only this banner is left in the layout.
                adViewLayout.removeAllViews();
            }
            ViewGroup adViewLayout2 = adView.getAdViewLayout();
            if (adViewLayout2 != null) {
                adViewLayout2.addView((View) adReady.getLoadedAd());
            }
            // Order of reports: the show listener first, then impression, then showed with the
            // ad's show priority and uuid.
            showAdListener.onAdShowed(adReady);
            adsListener.onAdImpression(getAdNetworkName(), screen, scriptName, adReady.getUuid());
            adsListener.onAdShowed(getAdNetworkName(), screen, scriptName, adReady.getShowPriority(), adReady.getUuid());
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        // A success result is Unit, which yields null here, so nothing more is reported.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            // The error carries the SHOWING_FAIL code, and a null exception message becomes an
            // empty string.
            adsListener.onAdShowFailed(getAdNetworkName(), screen, scriptName, new IKAdError(IKSdkErrorCode.SHOWING_FAIL.getCode(), error.getMessage() == null ? "" : error.getMessage()));
        }
    }

    @Override
    public final Object fetchAd(CoroutineScope coroutineScope, Context context, IKAdUnitDto adUnitDto, String screen, String scriptName, int index, IKSdkViewSize viewSize, boolean preload, AdLoadListener adsListener, Continuation continuation) {
        // Only a weak reference to the application context is kept, so the background fetch does
        // not keep the context alive.
        WeakReference weakReference = new WeakReference<>(context.getApplicationContext());
        // Suspends the caller until FetchBannerBlock finishes on the default dispatcher.
        Object withContext = BuildersKt.withContext(Dispatchers.getDefault(), new FetchBannerBlock(this, adUnitDto, adsListener, preload, weakReference, screen, index, coroutineScope, null), continuation);
        // If withContext suspended, its marker is passed up so the caller suspends; otherwise the
        // block's value is dropped and Unit is returned.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    /**
     * Each call builds a new listener that captures the given screen.
     */
    public final MaxAdRevenueListener createRevenueListener(String screen) {
        return new MaxAdRevenueListener() {
            @Override
            public final void onAdRevenuePaid(MaxAd maxAd) {
                AdLoaderFallback.onRevenuePaid(AdLoaderFallback.this, screen, maxAd);
            }
        };
    }

    // Reports banner revenue to Adjust and to the SDK's own tracker.
    public static final void onRevenuePaid(AdLoaderFallback adapter, String screen, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(screen, "$screen");
        Intrinsics.checkNotNullParameter(maxAd, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        // The MaxAd revenue is passed on unchanged and labelled as USD.
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        adjustAdRevenue.addPartnerParameter("ad_format", "banner");
        Adjust.trackAdRevenue(adjustAdRevenue);
        String adNetwork = adapter.getAdNetworkName();
        double revenue = maxAd.getRevenue();
        String adUnitId = maxAd.getAdUnitId();
        String networkName = maxAd.getNetworkName();
        // A null network name is tracked as "unknown"; the format is always "banner" and the slot
        // before the screen is empty. For example, revenue 0.002 with no network name is recorded
        // as 0.002 USD from "unknown".
        AdTracker.trackPaidImpression(revenue, adNetwork, "USD", adUnitId, networkName == null ? "unknown" : networkName, "banner", "", screen);
    }

    /**
     * super.loadAd cannot be named from a static method or from another object, so showFallback
     * and invokeSuperLoadAd both go through this private helper.
     */
    private void superLoadAd(CoroutineScope scope, IKAdapterDto adapterDto, AdLoadListener2 loadListener) {
        super.loadAd(scope, adapterDto, loadListener);
    }
}
