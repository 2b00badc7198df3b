package com.google.ik_sdk.ads;

import android.content.Intent;
import android.os.Build;

import ad.widget.show.Result;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.CoroutineSuspendUtil;
import ad.widget.show.Unit;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the HashMap passed as the "ikn_mby" intent extra. It returns null when there is no intent,
 * no such extra, the extra is not a HashMap, or reading throws.
 */
public final class IntentMapReader extends SuspendLambda implements SuspendFunction2 {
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
        CoroutineSuspendUtil.getCoroutineSuspended();
        ResultHandler.throwOnFailure(object);
        Intent intent = this.activity.getIntent();
        HashMap fallback = null;
        HashMap map;
        if (intent != null) {
            Serializable serializable;
            // The typed getSerializableExtra overload exists only from API 33. Older levels use
            // the untyped call and check the type by hand.
            if (Build.VERSION.SDK_INT >= 33) {
                Object result;
                try {
                    result = Result.success(intent.getSerializableExtra("ikn_mby", HashMap.class));
                } catch (Throwable th) {
                    result = Result.success(ResultHandler.createFailure(th));
                }
                serializable = (Serializable) (Result.isFailure(result) ? null : result);
            } else {
                Object result;
                try {
                    Serializable serializableExtra = intent.getSerializableExtra("ikn_mby");
                    result = Result.success((HashMap) (!(serializableExtra instanceof HashMap) ? null : serializableExtra));
                } catch (Throwable th2) {
                    result = Result.success(ResultHandler.createFailure(th2));
                }
                serializable = (Serializable) (Result.isFailure(result) ? null : result);
            }
            map = (HashMap) serializable;
        } else {
            map = null;
        }
        // The map is only non-null if it is a HashMap, so this check never rejects a value that
        // got this far.
        return map instanceof HashMap ? map : fallback;
    }
}
