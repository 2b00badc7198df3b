/*
 * Receives AppLovin MAX events for one rewarded ad, through both its load and its display. Load
 * results go to a one-shot AdLoadCallback kept in a shared reference cell; after use the cell is
 * cleared and the weak context reference is cleared. A loaded ad is wrapped by
 * MaxAdapter.createLoadedAd and given the RewardedShowListener as its second listener. Click,
 * start, reward and dismiss events go to that show listener's event listener, falling back to the
 * adapter's adListener, while display failure goes to its onShowFailed. The MAX listener is
 * detached on load failure, display failure and dismissal, and stays attached after a successful
 * load.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.DelegatingAdListener;
import com.google.ik_sdk.loader2.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final MaxAdapter adapter;
    public final CoroutineScope coroutineScope;
    public final Ref.ObjectRef loadCallback;
    /**
     * Typed as DelegatingAdListener, but the constructor only accepts a RewardedShowListener, so
     * the casts below always succeed while the field is non-null.
     */
    public final DelegatingAdListener listener;
    public final MaxRewardedAd maxRewardedAd;
    public final int index;
    /**
     * Passed as the third argument of both load callbacks.
     */
    public final String screen;
    public final IKAdUnitDto adUnit;
    public final Ref.ObjectRef contextRef;
    /**
     * Shared cell that stays null until onAdLoaded stores the wrapper in it.
     */
    public final Ref.ObjectRef loadedAd;

    public RewardedAdListener(MaxAdapter maxAdapter, Ref.ObjectRef loadedAd, int index, MaxRewardedAd maxRewardedAd, IKAdUnitDto adUnit, RewardedShowListener showListener, Ref.ObjectRef loadCallback, CoroutineScope coroutineScope, String screen, Ref.ObjectRef contextRef) {
        this.adapter = maxAdapter;
        this.loadedAd = loadedAd;
        this.index = index;
        this.maxRewardedAd = maxRewardedAd;
        this.adUnit = adUnit;
        this.listener = showListener;
        this.loadCallback = loadCallback;
        this.coroutineScope = coroutineScope;
        this.screen = screen;
        this.contextRef = contextRef;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        DelegatingAdListener listener = this.listener;
        if (listener != null) {
            String adNetwork = this.adapter.getTag();
            RewardedShowListener showListener = (RewardedShowListener) listener;
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
            AdEventListener eventListener = showListener.listener;
            if (eventListener == null) {
                // Listener choice: the show listener's own event listener first, then the
                // adapter's adListener; if both are null the click is dropped.
                eventListener = showListener.adapter.adListener;
            }
            if (eventListener != null) {
                eventListener.onAdClicked(showListener.adapter.getTag());
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        // Detached before the failure is reported, so no further MAX events for this ad reach this
        // object.
        this.maxRewardedAd.setListener(null);
        DelegatingAdListener listener = this.listener;
        if (listener != null) {
            // The raw MaxError is passed on; RewardedShowListener replaces any error that is not
            // an IKAdError with a SHOWING_FAIL error.
            listener.onShowFailed(this.adapter.getTag(), maxError);
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        DelegatingAdListener listener = this.listener;
        if (listener != null) {
            String adNetwork = this.adapter.getTag();
            RewardedShowListener showListener = (RewardedShowListener) listener;
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
            AdEventListener eventListener = showListener.listener;
            if (eventListener == null) {
                eventListener = showListener.adapter.adListener;
            }
            if (eventListener != null) {
                // The MAX displayed event is reported to the SDK as an ad start.
                eventListener.onAdStart(showListener.adapter.getTag());
            }
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        DelegatingAdListener listener = this.listener;
        if (listener != null) {
            String adNetwork = this.adapter.getTag();
            RewardedShowListener showListener = (RewardedShowListener) listener;
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
            AdEventListener eventListener = showListener.listener;
            if (eventListener == null) {
                eventListener = showListener.adapter.adListener;
            }
            if (eventListener != null) {
                eventListener.onAdDismissed(showListener.adapter.getTag());
            }
        }
        // Detached only after the dismissal has been reported.
        this.maxRewardedAd.setListener(null);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        MaxAdapter.logMessage(this.adapter, "loadCoreAd onAdFailedToLoad, " + adUnitId);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.loadCallback.element;
        if (adLoadCallback != null) {
            // The MaxError is wrapped in an IKAdError before it is reported.
            adLoadCallback.onAdLoadFail(this.adapter, new IKAdError(maxError), this.screen);
        }
        this.loadCallback.element = null;
        // A failed load detaches the MAX listener and clears the weak context reference.
        this.maxRewardedAd.setListener(null);
        ((WeakReference) this.contextRef.element).clear();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.adapter.log("loadCoreAd onAdLoaded");
        this.loadedAd.element = this.adapter.createLoadedAd(this.index, this.maxRewardedAd, this.adUnit);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) this.loadedAd.element;
        if (iKSdkBaseLoadedAd != null) {
            // The show listener is attached before the callback runs, so a caller that shows the
            // ad straight away already has display events routed.
            iKSdkBaseLoadedAd.setListener2(this.listener);
        }
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.loadCallback.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.adapter, this.coroutineScope, (IKSdkBaseLoadedAd) this.loadedAd.element, this.screen);
        }
        // The MAX listener stays attached here, because this ad's display, reward and dismiss
        // events arrive through it.
        this.loadCallback.element = null;
        ((WeakReference) this.contextRef.element).clear();
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxReward, "p1");
        DelegatingAdListener listener = this.listener;
        if (listener != null) {
            String adNetwork = this.adapter.getTag();
            RewardedShowListener showListener = (RewardedShowListener) listener;
            Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
            AdEventListener eventListener = showListener.listener;
            if (eventListener == null) {
                eventListener = showListener.adapter.adListener;
            }
            if (eventListener != null) {
                // The reward event carries only the adapter tag; the MaxReward amount is not
                // passed on.
                eventListener.onAdRewarded(showListener.adapter.getTag());
            }
        }
    }
}
