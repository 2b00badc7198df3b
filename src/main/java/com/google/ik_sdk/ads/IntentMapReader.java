/*
 * A coroutine body that returns the HashMap stored in the "ikn_mby" extra of the host activity's
 * intent. It returns null when there is no intent or no such extra, when the value has another
 * type, or when reading throws. On API 33 and later it uses the class-checked
 * getSerializableExtra. Before that it uses the untyped call followed by an instanceof check.
 */
package com.google.ik_sdk.ads;

import android.content.Intent;
import android.os.Build;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class IntentMapReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IkmASideC activity;

    public IntentMapReader(IkmASideC ikmasidec, Continuation continuation) {
        super(2, continuation);
        this.activity = ikmasidec;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntentMapReader(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IntentMapReader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure supplied on resume is rethrown before the intent is read.
        ResultKt.throwOnFailure(object);
        Intent intent = this.activity.getIntent();
        HashMap fallback = null;
        HashMap map;
        if (intent != null) {
            Serializable serializable;
            // The getSerializableExtra overload that takes a class exists only from API 33. Older
            // versions must use the untyped form, which API 33 deprecates.
            if (Build.VERSION.SDK_INT >= 33) {
                Object result;
                try {
                    result = (intent.getSerializableExtra("ikn_mby", HashMap.class));
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A read that throws, for example while unparcelling the extra, becomes null here
                // instead of failing the coroutine.
                serializable = (Serializable) ((result instanceof Result.Failure) ? null : result);
            } else {
                Object result;
                try {
                    Serializable serializableExtra = intent.getSerializableExtra("ikn_mby");
                    // A Serializable of another type becomes null rather than causing a
                    // ClassCastException later.
                    result = ((HashMap) (!(serializableExtra instanceof HashMap) ? null : serializableExtra));
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                serializable = (Serializable) ((result instanceof Result.Failure) ? null : result);
            }
            map = (HashMap) serializable;
        } else {
            map = null;
        }
        return map instanceof HashMap ? map : fallback;
    }
}
