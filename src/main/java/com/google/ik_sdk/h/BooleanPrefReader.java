/*
 * Reads one boolean from the general preferences store, PrefsStore.prefs, as a coroutine body.
 * SuspendPrefs.getBooleanAsync runs it on the IO dispatcher. invoke binds a copy to the caller's
 * continuation through create, and invokeSuspend performs the read without suspending.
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

public final class BooleanPrefReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final boolean defaultValue;

    public BooleanPrefReader(String keyValue, boolean def, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        defaultValue = def;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BooleanPrefReader(key, defaultValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy runs at once with Unit as the resume value, and the boxed result is returned
        // from this call.
        return ((BooleanPrefReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the store is read.
        ResultKt.throwOnFailure(result);
        String keyValue = key;
        boolean def = defaultValue;
        Intrinsics.checkNotNullParameter(keyValue, "key");
        SharedPreferences prefs = PrefsStore.prefs;
        // When PrefsStore.prefs is unset the result is false, not defaultValue: default true with
        // no store gives false.
        boolean stored = false;
        if (prefs != null) {
            boolean found = prefs.getBoolean(keyValue, def);
            stored = found;
        }

        return Boxing.boxBoolean(stored);
    }
}
