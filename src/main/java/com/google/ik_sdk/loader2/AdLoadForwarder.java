/*
 * Bridges an AdLoadListener to a clearable AdLoadCallback slot: each result is first logged
 * through the AppOpenAdShower and then passed on. Because the slot is a mutable Ref.ObjectRef,
 * clearing it is seen by every holder of the same ref.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Forwards one load result to the callback in holder.element, then clears it so only the first result is
 * delivered.
 */
public final class AdLoadForwarder implements AdLoadListener {
    public final Ref.ObjectRef holder;
    public final AppOpenAdShower manager;

    @Override
    public final void onAdLoadFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure is logged before forwarding, so it is recorded even when the slot is already
        // empty.
        this.manager.logError("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.holder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(adNetwork, error);
        }
        // After delivery the slot is cleared, so later fail or load calls only log and reach no
        // callback.
        this.holder.element = null;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.manager.log("loadSingleAd onAdLoaded");
        // A null slot means a result was already delivered; ad is not null-checked and is passed
        // through as given.
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.holder.element;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(adNetwork, ad);
        }
        this.holder.element = null;
    }

    public AdLoadForwarder(AppOpenAdShower manager, Ref.ObjectRef holder) {
        this.manager = manager;
        this.holder = holder;
    }
}
