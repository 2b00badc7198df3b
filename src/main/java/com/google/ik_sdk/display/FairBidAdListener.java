/*
 * Receives FairBid mediation start results and records them in AdConfigGate's static flags, which
 * isAvailable reads.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.ads.mediation.MediatedNetwork;
import com.google.ik_sdk.ads4.AdLogger;

public final class FairBidAdListener implements FairBidListener {
    @Override
    public final void mediationFailedToStart(String errorMessage, int i) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // A failed start clears the starting flag but leaves started unset, so isAvailable keeps
        // probing the classpath on each call.
        AdConfigGate.starting.set(false);
        AdLogger.logInfo("IKFairBidHelper", new MediationFailedLog(errorMessage));
    }

    @Override
    public final void mediationStarted() {
        AdConfigGate.starting.set(false);
        // Once started is true, AdConfigGate.isAvailable returns true at once, without the class
        // lookup.
        AdConfigGate.started = true;
        AdConfigGate.started = true;
        AdLogger.logInfo("IKFairBidHelper", MediationStartedLog.INSTANCE);
    }

    @Override
    public final void onNetworkFailedToStart(MediatedNetwork network, String errorMessage) {
        // Per-network results are not tracked; only the arguments are checked.
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public final void onNetworkStarted(MediatedNetwork network) {
        Intrinsics.checkNotNullParameter(network, "network");
    }
}
