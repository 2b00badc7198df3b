/*
 * Receives AppLovin MAX events for one interstitial load and routes them into the SDK. Load
 * results go to a one-shot AdLoadCallback kept in a shared reference cell, which is cleared after
 * use. Once the ad loads, the loadedAd cell holds the wrapper built by
 * AdapterLoader.createLoadedAd. Display failure and dismissal go to the wrapper's own listener
 * when it has one, and to the loader's adListener otherwise. The uuid names this request in every
 * callback.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialAdListener implements MaxAdListener {
    public final CoroutineScope coroutineScope;
    public final IKAdUnitDto adUnit;
    /**
     * Shared cell holding the AdLoadCallback or null; set to null after the first load result.
     */
    public final Ref.ObjectRef loadCallback;
    public final AdapterLoader loader;
    /**
     * Shared cell that stays null until onAdLoaded fills it; display events read it afterwards.
     */
    public final Ref.ObjectRef loadedAd;
    public final MaxInterstitialAd maxInterstitialAd;
    public final int index;
    public final String uuid;
    /**
     * Cell holding a WeakReference to a context; the reference is cleared after a successful load.
     */
    public final Ref.ObjectRef contextRef;

    public InterstitialAdListener(AdapterLoader adapterLoader, Ref.ObjectRef loadedAd, int index, MaxInterstitialAd maxInterstitialAd, IKAdUnitDto adUnit, Ref.ObjectRef loadCallback, CoroutineScope coroutineScope, String uuid, Ref.ObjectRef contextRef) {
        this.loader = adapterLoader;
        this.loadedAd = loadedAd;
        this.index = index;
        this.maxInterstitialAd = maxInterstitialAd;
        this.adUnit = adUnit;
        this.loadCallback = loadCallback;
        this.coroutineScope = coroutineScope;
        this.uuid = uuid;
        this.contextRef = contextRef;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdEventListener listener;
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.loadedAd.element;
        // Listener choice: the wrapper's listener first, then loader.adListener; if both are null
        // the event is dropped.
        if (iKSdkBaseLoadedAd == null || (listener = iKSdkBaseLoadedAd.getListener()) == null) {
            listener = this.loader.adListener;
        }
        if (listener != null) {
            listener.onAdError(this.loader.getTag(), new IKAdError(maxError));
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AdEventListener listener;
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.loadedAd.element;
        if (iKSdkBaseLoadedAd == null || (listener = iKSdkBaseLoadedAd.getListener()) == null) {
            listener = this.loader.adListener;
        }
        if (listener != null) {
            listener.onAdDismissed(this.loader.getTag());
        }
        // The wrapper's listener is removed after dismissal, so any later event on this wrapper
        // falls back to loader.adListener.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = (IKSdkBaseLoadedAd) this.loadedAd.element;
        if (iKSdkBaseLoadedAd2 != null) {
            iKSdkBaseLoadedAd2.setListener(null);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        AdapterLoader.logMessage(this.loader, "loadCoreAd onAdFailedToLoad, " + adUnitId);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.loadCallback.element;
        if (adLoadCallback != null) {
            // The MaxError is wrapped in an IKAdError and reported with this request's uuid.
            adLoadCallback.onAdLoadFail(this.loader, new IKAdError(maxError), this.uuid);
        }
        // Cleared so that a repeated load result cannot reach the callback a second time.
        this.loadCallback.element = null;
        // Detaching means this MAX ad stops reporting to this object after a failed load.
        this.maxInterstitialAd.setListener(null);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.loader.log("loadCoreAd onAdLoaded");
        // The wrapper is built before the callback runs, so the callback receives the same object
        // that the cell now holds.
        this.loadedAd.element = this.loader.createLoadedAd(this.index, this.maxInterstitialAd, this.adUnit);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.loadCallback.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.loader, this.coroutineScope, (IKSdkBaseLoadedAd) this.loadedAd.element, this.uuid);
        }
        this.loadCallback.element = null;
        // The MAX listener is also detached after a successful load, and then the weak context
        // reference is cleared.
        this.maxInterstitialAd.setListener(null);
        ((WeakReference) this.contextRef.element).clear();
    }
}
