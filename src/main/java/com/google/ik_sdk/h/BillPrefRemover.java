/*
 * Removes one key from the billing preferences store as a coroutine body. invoke copies the
 * instance onto the caller's continuation through create, and invokeSuspend delegates to
 * BillPrefs.remove without suspending.
 */
package com.google.ik_sdk.h;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillPrefRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public BillPrefRemover(String keyValue, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillPrefRemover(key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillPrefRemover) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before anything is removed.
        ResultKt.throwOnFailure(result);
        // This is a no-op if the store was never opened. Otherwise the removal is queued with
        // apply and returns before the disk write finishes.
        BillPrefs.remove(key);
        return Unit.INSTANCE;
    }
}
