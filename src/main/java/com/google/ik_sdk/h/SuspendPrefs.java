/*
 * Suspending entry points over the general preferences store. Each method wraps a reader or writer
 * lambda in withContext on the IO dispatcher, so the blocking SharedPreferences access runs off
 * the caller's thread. The readers return the lambda's result directly. The writers pass on a
 * suspension marker or report Unit.INSTANCE. Effects depend on PrefsStore.prefs having been set.
 */
package com.google.ik_sdk.h;

import ad.widget.show.Unit;
import ad.widget.show.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class SuspendPrefs {
    public static Object getBooleanAsync(String key, boolean defaultValue, Continuation continuation) {
        // The null continuation is a placeholder; withContext invokes the lambda, whose create
        // binds a copy to the real continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new BooleanPrefReader(key, defaultValue, (Continuation) null), continuation);
    }

    public static Object getStringAsync(String key, Continuation continuation) {
        // The default is fixed at "", so a missing key and an unset store both give "".
        return BuildersKt.withContext(Dispatchers.getIO(), new StringPrefReader(key, "", (Continuation) null), continuation);
    }

    public static Object putBooleanAsync(String key, boolean value, Continuation continuation) {
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new BooleanPrefWriter(key, value, (Continuation) null), continuation);
        // When withContext suspends, its marker is returned unchanged so the caller is resumed
        // later. Otherwise the writer's result is replaced by Unit.INSTANCE.
        return outcome == CoroutineIntrinsics.getCoroutineSuspended() ? outcome : Unit.INSTANCE;
    }

    public static Object putLongAsync(String key, long value, Continuation continuation) {
        // Same pattern as putBooleanAsync, routed to PrefsStore.putLong.
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new LongPrefWriter(key, value, (Continuation) null), continuation);
        return outcome == CoroutineIntrinsics.getCoroutineSuspended() ? outcome : Unit.INSTANCE;
    }

    public static Object putStringAsync(String key, String value, Continuation continuation) {
        // A null value throws inside the IO context and reaches the caller through withContext.
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new StringPrefWriter(key, value, (Continuation) null), continuation);
        return outcome == CoroutineIntrinsics.getCoroutineSuspended() ? outcome : Unit.INSTANCE;
    }
}
