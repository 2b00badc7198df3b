/*
 * Receives the result of loading one ad unit and passes it on as a plain success or failure to a
 * DeferredAdLoadCallback, with the unit's priority in the log. On success it also launches
 * ReportLoadedAdFallback in the given scope, handing over the loaded ad. The dto, manager and
 * scope are fixed at construction.
 */
package com.google.ik_sdk.loader2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class LoadNextCallback implements AdLoadListener {

    /**
     * Typed as AdLoadListener2 but filled from a DeferredAdLoadCallback, so each outcome ends up
     * completing that callback's deferred.
     */
    public final AdLoadListener2 callback;

    public final AppOpenAdShower manager;

    public final CoroutineScope scope;

    public final IKAdUnitDto dto;

    public LoadNextCallback(DeferredAdLoadCallback deferredAdLoadCallback, AppOpenAdShower adLoader2, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        callback = deferredAdLoadCallback;
        manager = adLoader2;
        dto = iKAdUnitDto;
        scope = coroutineScope;
    }

    @Override
    public final void onAdLoaded(String str, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // The report runs as a separate coroutine and is not awaited, so the callback below can
        // fire before the report finishes.
        CoroutineLauncher.launch(scope, new ReportLoadedAdFallback(manager, iKSdkBaseLoadedAd, null));
        // A unit with a null priority logs as "p=null".
        manager.log("loadNext loaded p=" + dto.getAdPriority());
        callback.onAdLoaded();
    }

    @Override
    public final void onAdLoadFail(String str, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AppOpenAdShower adLoader2 = manager;
        IKAdUnitDto iKAdUnitDto = dto;
        // Logging sits inside try/catch so an exception from it is captured and dropped; the
        // callback below is still notified of the failure.
        try {
            adLoader2.log("loadNext fail p=" + iKAdUnitDto.getAdPriority() + "," + iKAdError);
            Object unusedResult = Unit.INSTANCE;
        } catch (Throwable th) {
            Object unusedResult = ResultKt.createFailure(th);
        }
        callback.onAdLoadFail(iKAdError);
    }
}
