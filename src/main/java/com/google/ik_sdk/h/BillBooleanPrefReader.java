/*
 * Reads one boolean from the billing preferences store as a coroutine body. The instance built
 * with a null continuation serves only as a template: invoke asks create for a copy bound to the
 * caller's continuation, then runs invokeSuspend on it, which reads from BillPrefs.prefs without
 * suspending.
 */
package com.google.ik_sdk.h;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillBooleanPrefReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final boolean defaultValue;

    public BillBooleanPrefReader(String keyValue, boolean def, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        defaultValue = def;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillBooleanPrefReader(key, defaultValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs straight away with Unit as the resume value, so the boxed boolean comes
        // back from this call rather than through a later resume.
        return ((BillBooleanPrefReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // read.
        ResultKt.throwOnFailure(result);
        String keyValue = key;
        boolean def = defaultValue;
        Intrinsics.checkNotNullParameter(keyValue, "key");
        SharedPreferences prefs = BillPrefs.prefs;
        // When BillPrefs.init has not opened the store, or failed to, the result is false rather
        // than defaultValue: key "a" with default true and no store gives false.
        boolean stored = false;
        if (prefs != null) {
            boolean found = prefs.getBoolean(keyValue, def);
            stored = found;
        }

        return Boxing.boxBoolean(stored);
    }
}
