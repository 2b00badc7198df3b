/*
 * Relays a load result from an AppOpenAdShower to the listener held in a JobHolder, logs the
 * outcome, and then sets the holder's value to null. Only the first result reaches the listener.
 * Unlike ForwardingLoadCallback, no loading flag is touched.
 */
package com.google.ik_sdk.loader2;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingLoadCallback2 implements AdLoadListener2 {

    public final JobHolder holder;

    public final AppOpenAdShower manager;

    public ForwardingLoadCallback2(AppOpenAdShower adLoader2, JobHolder jobHolder) {
        holder = jobHolder;
        manager = adLoader2;
    }

    @Override
    public final void onAdLoaded() {
        // The value is read fresh on each call, so a listener set after this callback was built is
        // still notified.
        AdLoadListener2 adLoadListener2 = (AdLoadListener2) holder.value;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdLoaded();
        }
        manager.log("loadAd loaded");
        holder.value = null;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadListener2 adLoadListener2 = (AdLoadListener2) holder.value;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdLoadFail(iKAdError);
        }
        manager.log("loadAd fail");
        // Nulling the value after forwarding stops a later callback from reaching the same
        // listener a second time.
        holder.value = null;
    }
}
