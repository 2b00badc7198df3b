/*
 * Relays a load result from an AdLoader2 to the listener stored in a shared Ref.ObjectRef, clears
 * the manager's loading flag, logs the outcome, then empties the ref. Because the ref is emptied
 * after the first result, a second callback finds nothing to notify.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingLoadCallback implements AdLoadListener2 {

    /**
     * Shared with whoever created this callback; its element is the listener to notify, or null
     * once a result has been delivered.
     */
    public final Ref.ObjectRef holder;

    public final AdLoader2 manager;

    public ForwardingLoadCallback(AdLoader2 adLoader2, Ref.ObjectRef jobHolder) {
        holder = jobHolder;
        manager = adLoader2;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // On failure the loading flag is cleared before the listener hears of it, so a listener
        // that retries from inside onAdLoadFail finds the manager no longer loading.
        manager.setLoading(false);
        AdLoadListener2 adLoadListener2 = (AdLoadListener2) holder.element;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdLoadFail(iKAdError);
        }
        manager.log("loadAd fail");
        holder.element = null;
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener2 adLoadListener2 = (AdLoadListener2) holder.element;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdLoaded();
        }
        // On success the listener is told first and only then is the loading flag cleared, the
        // reverse of the failure order.
        manager.setLoading(false);
        manager.log("loadAd loaded");
        holder.element = null;
    }
}
