/*
 * Logs each outcome through the AppOpenAdShower and forwards it to the AdLoadListener2 held in a
 * Ref.ObjectRef, emptying the ref after each callback. A successful load also launches
 * LoadedAdRemover on the given scope with the manager and the ad.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CoroutineScope;

/**
 * Relays a single ad load to the listener held in holder.element, reporting it at most once.
 */
public final class SingleAdLoadListener implements AdLoadListener {
    public final Ref.ObjectRef holder;
    public final AppOpenAdShower manager;
    public final CoroutineScope scope;

    @Override
    public final void onAdLoadFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure is logged even when no listener remains in the holder.
        this.manager.logError("loadSingleAd onAdFailedToLoad " + error);
        // READY_CURRENT_AD is turned into onAdLoaded instead of a failure, the same handling
        // BackupFallbackListener gives that code.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            AdLoadListener2 listener = (AdLoadListener2) this.holder.element;
            if (listener != null) {
                listener.onAdLoaded();
            }
        } else {
            AdLoadListener2 listener = (AdLoadListener2) this.holder.element;
            if (listener != null) {
                listener.onAdLoadFail(error);
            }
        }
        // Emptying the holder after either branch means later fail or load callbacks reach no
        // listener. Only the logging and, for loads, the launched job still happen.
        this.holder.element = null;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.manager.log("loadSingleAd onAdLoaded");
        // The job is launched before the listener is told, and it runs on the scope whether or not
        // the holder still has a listener.
        CoroutineLauncher.launch(this.scope, new LoadedAdRemover(this.manager, ad, null));
        AdLoadListener2 listener = (AdLoadListener2) this.holder.element;
        if (listener != null) {
            // A null listener means a result was already reported, or none was set, so this
            // success is only logged.
            listener.onAdLoaded();
        }
        this.holder.element = null;
    }

    /**
     * The holder is a mutable Ref.ObjectRef, so clearing it here is seen by all code holding the
     * same ref.
     */
    public SingleAdLoadListener(AppOpenAdShower manager, Ref.ObjectRef holder, CoroutineScope scope) {
        this.manager = manager;
        this.holder = holder;
        this.scope = scope;
    }
}
