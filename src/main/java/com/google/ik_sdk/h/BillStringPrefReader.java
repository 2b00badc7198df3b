/*
 * Reads one string from the billing preferences store as a coroutine body, which
 * BillSuspendPrefs.getBillStringAsync runs on the IO dispatcher. create gives each run its own
 * copy bound to the caller's continuation. invokeSuspend then does a blocking read and always
 * returns a non-null string.
 */
package com.google.ik_sdk.h;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillStringPrefReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String defaultValue;

    public BillStringPrefReader(String keyValue, String def, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        defaultValue = def;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillStringPrefReader(key, defaultValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillStringPrefReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        String keyValue = key;
        String def = defaultValue;
        Intrinsics.checkNotNullParameter(keyValue, "key");
        // The default must be non-null as well as the key; either one being null throws before the
        // store is touched.
        Intrinsics.checkNotNullParameter(def, "default");
        SharedPreferences prefs = BillPrefs.prefs;
        String stored = null;
        if (prefs != null) {
            String found = prefs.getString(keyValue, def);
            stored = found;
        }

        // With no store the result is "", not defaultValue: default "x" before BillPrefs.init
        // gives "". A null from getString also becomes "".
        String text = stored;
        if (stored == null) {
            text = "";
        }

        return text;
    }
}
