/*
 * Suspending entry points for billing strings. Each one wraps a reader or writer lambda in
 * withContext on the IO dispatcher, so the preference access runs off the caller's thread.
 */
package com.google.ik_sdk.h;

import ad.widget.show.Unit;
import ad.widget.show.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class BillSuspendPrefs {
    public static Object getBillStringAsync(String key, String defaultValue, Continuation continuation) {
        // The lambda's null continuation is a placeholder; withContext invokes it, and create
        // makes the bound copy.
        return BuildersKt.withContext(Dispatchers.getIO(), new BillStringPrefReader(key, defaultValue, (Continuation) null), continuation);
    }

    public static Object putBillStringAsync(String key, String value, Continuation continuation) {
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new BillStringPrefWriter(key, value, (Continuation) null), continuation);
        // A suspension marker is passed on unchanged; otherwise the call reports Unit.INSTANCE.
        return outcome == CoroutineIntrinsics.getCoroutineSuspended() ? outcome : Unit.INSTANCE;
    }
}
