package com.google.ik_sdk.h;

import android.content.SharedPreferences;

import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendLambda;
import ad.widget.show.BooleanBoxer;
import ad.widget.show.Unit;
import ad.widget.show.Preconditions;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads one long from PrefsStore; key and default are fixed per instance.
 */
public final class LongPrefReader extends SuspendLambda implements SuspendFunction2 {
    public final String key;
    public final long defaultValue;

    public LongPrefReader(String keyValue, long def, Continuation $completion) {
        super(2, $completion);
        key = keyValue;
        defaultValue = def;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies key and default into a new instance bound to the given completion.
        return new LongPrefReader(key, defaultValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LongPrefReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // Rethrows any failure passed in as the resume value.
        ResultHandler.throwOnFailure(result);
        String keyValue = key;
        long def = defaultValue;
        // A null key is rejected before the store is read.
        Preconditions.checkNotNullParameter(keyValue, "key");
        SharedPreferences prefs = PrefsStore.prefs;
        // With no store yet, the default comes back unchanged; for example, default 0 gives 0.
        return BooleanBoxer.boxLong(prefs != null ? prefs.getLong(keyValue, def) : def);
    }
}
