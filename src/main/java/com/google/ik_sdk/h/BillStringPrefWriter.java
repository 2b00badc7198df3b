/*
 * Writes one string into the billing preferences store as a coroutine body. The copy made by
 * create runs invokeSuspend, which delegates to BillPrefs.putString; that does nothing until
 * BillPrefs.init has opened the store.
 */
package com.google.ik_sdk.h;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillStringPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String value;

    public BillStringPrefWriter(String keyValue, String v, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        value = v;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // The receiver is unused; the copy keeps key and value and binds the new continuation.
        return new BillStringPrefWriter(key, value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillStringPrefWriter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // putString throws on a null value, and the exception propagates out through withContext
        // to the caller.
        BillPrefs.putString(key, value);
        return Unit.INSTANCE;
    }
}
