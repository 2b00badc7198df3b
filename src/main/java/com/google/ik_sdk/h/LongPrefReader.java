/*
 * Reads one long from the general preferences store as a coroutine body. invoke binds a copy to
 * the caller's continuation through create, and invokeSuspend reads PrefsStore.prefs once without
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

public final class LongPrefReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final long defaultValue;

    public LongPrefReader(String keyValue, long def, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        defaultValue = def;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LongPrefReader(key, defaultValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LongPrefReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the read.
        ResultKt.throwOnFailure(result);
        String keyValue = key;
        long def = defaultValue;
        Intrinsics.checkNotNullParameter(keyValue, "key");
        SharedPreferences prefs = PrefsStore.prefs;
        // Unlike the boolean and string readers, a missing store yields defaultValue: default 42
        // with prefs null gives 42. A stored non-long value under the key makes getLong throw.
        return Boxing.boxLong(prefs != null ? prefs.getLong(keyValue, def) : def);
    }
}
