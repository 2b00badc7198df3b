/*
 * Asks the Amazon APS SDK for one interstitial bid. It does so only when Amazon is available and
 * AppLovinHelper.pendingList holds a config named aps with a non-blank inter slot. The result is
 * not returned here: DtbAdLoadCallback stores the response or the error on AppLovinHelper for
 * later readers. The no-argument constructor and run let the body run without a coroutine scope,
 * which works only because the body never suspends.
 */
package com.google.ik_sdk.ads6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ApsPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ApsPreloadCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /** The preload as BackgroundTaskCoroutine runs it: its body never suspends. */
    public ApsPreloadCoroutine() {
        this(null);
    }

    /**
     * Runs the body at once on the calling thread with a success value. This is valid only because
     * invokeSuspend never suspends and uses its argument only for the failure check.
     */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApsPreloadCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApsPreloadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (!AppLovinHelper.isAmazonAvailable()) {
            return Unit.INSTANCE;
        }
        String inter = null;
        // This first pass only decides whether to go on. The first config named aps wins. A null
        // list, no such entry, or a null or whitespace-only inter value ends the work with no
        // request sent.
        Iterable list = AppLovinHelper.pendingList;
        if (list != null) {
            IKMAXConfig config = null;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                IKMAXConfig next = (IKMAXConfig) iterator.next();
                if (Intrinsics.areEqual(next.getName(), "aps")) {
                    config = next;
                    break;
                }
            }
            inter = config != null ? config.getInter() : null;
        }
        if (inter == null || StringsKt.isBlank(inter)) {
            return Unit.INSTANCE;
        }
        // Request an APS interstitial bid for the configured slot
        DTBAdRequest dtbBannerAdRequest = new DTBAdRequest();
        DTBAdSize[] dTBAdSizeArr = new DTBAdSize[1];
        String string = "";
        // This second pass repeats the same lookup to get the slot id for the interstitial size.
        // With the list unchanged, it yields the same non-blank inter value checked above.
        Iterable list2 = AppLovinHelper.pendingList;
        if (list2 != null) {
            IKMAXConfig config = null;
            for (Object next : list2) {
                if (Intrinsics.areEqual(((IKMAXConfig) next).getName(), "aps")) {
                    config = (IKMAXConfig) next;
                    break;
                }
            }
            String configInter = config != null ? config.getInter() : null;
            if (configInter != null) {
                string = configInter;
            }
        }
        dTBAdSizeArr[0] = new DTBAdSize.DTBInterstitialAdSize(string);
        dtbBannerAdRequest.setSizes(dTBAdSizeArr);
        // The outcome goes to a new DtbAdLoadCallback, which records the response or the error on
        // AppLovinHelper instead of returning it to this coroutine.
        dtbBannerAdRequest.loadAd(new DtbAdLoadCallback());
        return Unit.INSTANCE;
    }
}
