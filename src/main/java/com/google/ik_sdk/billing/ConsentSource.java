/*
 * Keeps the process-wide purchase caches in volatile static fields, each holding a Pair that
 * writers replace whole rather than change, so a reader sees either the old stamp and value or the
 * new ones together. loadData writes the package list to the billing prefs before publishing it,
 * and process recomputes the remove-ads answer through RemoveAdsProductChecker. Both are suspend
 * functions kept as resumable state machines, with their progress held in a state object between
 * suspensions.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto;
import com.google.gson.Gson;
import com.google.ik_sdk.h.BillSuspendPrefs;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * In-memory purchase state shared by the billing checks: the owned packages stored under
 * "sdk_iap_package" with the time they were saved (0 = never), the purchase cached right after it
 * was made ("ik_temp_cache_purchase_history"), and the last remove-ads answer with its time.
 */
public final class ConsentSource {
    public static final ConsentSource INSTANCE = new ConsentSource();

    public static final Gson gson = new Gson();

    /**
     * Starts with a 0 stamp and an empty list, which loadPurchases reads as never saved.
     */
    public static volatile Pair<Long, ArrayList<SdkIapPackageDto>> packageCache = new Pair<>(0L, new ArrayList<>());

    public static volatile SdkTempIapPackageDto tempPackage;

    /**
     * A stamp of 0 likewise means no answer is cached; process resets it to this before
     * recomputing.
     */
    public static volatile Pair<Long, Boolean> removeAds = new Pair<>(0L, false);

    private ConsentSource() {
    }

    /**
     * Suspend function: saves the owned package list (data) as JSON under "sdk_iap_package" in the
     * billing prefs, then makes it the in-memory cache, stamped with the time it was built.
     * Completes with Unit.
     */
    public final Object loadData(Object data, Continuation continuation) {
        ContinuationGsonState state;
        // A set sign bit in label marks this function's own state being resumed; otherwise a new
        // state wraps the caller's continuation.
        if (continuation instanceof ContinuationGsonState
                && (((ContinuationGsonState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationGsonState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationGsonState(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(state.result);
                // Data that is not an ArrayList is saved as an empty list.
                ArrayList<SdkIapPackageDto> list = data instanceof ArrayList ? (ArrayList<SdkIapPackageDto>) data : new ArrayList<>();
                Gson json = gson;
                Ref.ObjectRef<String> jsonHolder = new Ref.ObjectRef<>();
                jsonHolder.element = json.toJson(list);
                state.data = list;
                // The stamp is taken before the write, so a slow write makes the published list
                // look older by the write's duration.
                state.payload = new Pair<>(System.currentTimeMillis(), list);
                state.gson = json;
                state.jobHolder = jsonHolder;
                state.label = 1;
                // Label 1 is set first, so a resumed call goes straight to publishing the cache.
                Object written = BillSuspendPrefs.putBillStringAsync("sdk_iap_package", jsonHolder.element, state);
                if (written == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The cache is published only after the write completed; a failed write throws in case 1
        // and leaves the old cache in place.
        packageCache = (Pair<Long, ArrayList<SdkIapPackageDto>>) state.payload;
        return Unit.INSTANCE;
    }

    /**
     * Suspend function: the remove-ads answer is taken again from the saved packages (the cached
     * answer is dropped first); completes with that answer.
     */
    public final Object process(Continuation continuation) {
        PurchaseContinuation state;
        if (continuation instanceof PurchaseContinuation
                && (((PurchaseContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            state = (PurchaseContinuation) continuation;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new PurchaseContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object answer;
        switch (state.state) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // While the check runs, the cache holds the 0 stamp rather than the old answer.
                removeAds = new Pair<>(0L, false);
                state.state = 1;
                // The checker gets a scope built from this call's own context, so it shares the
                // caller's job and dispatcher.
                answer = new RemoveAdsProductChecker().check(CoroutineScopeKt.CoroutineScope(state.getContext()), state);
                if (answer == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                // On resume the checker's answer arrives as the state's result and is returned as
                // it stands.
                answer = state.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return answer;
    }
}
