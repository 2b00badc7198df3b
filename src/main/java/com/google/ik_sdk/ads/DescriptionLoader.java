/*
 * A coroutine body that resolves an ad description from an extras map. It first looks under the
 * key that SDKDataHolder.FFun.getCBdKey supplies. If that gives nothing or only whitespace, it
 * reads the fixed "ikn_des" entry instead. Any exception along the way makes the result null
 * rather than propagating.
 */
package com.google.ik_sdk.ads;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DescriptionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final HashMap extras;

    public DescriptionLoader(HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DescriptionLoader descriptionloader = new DescriptionLoader(extras, continuation);
        descriptionloader.scope = value;
        return descriptionloader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DescriptionLoader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HashMap extras = this.extras;
        Object fallback = null;
        Object result;
        try {
            // Starting from the empty string means a missing key result or entry both reach the
            // blank check below.
            String description = "";
            if (extras != null) {
                SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
                Object keyResult;
                try {
                    keyResult = (fFun.getCBdKey());
                } catch (Throwable th) {
                    keyResult = ResultKt.createFailure(th);
                }
                // A key that could not be fetched is replaced by the empty string for the lookup.
                String key = (String) ((keyResult instanceof Result.Failure) ? null : keyResult);
                String value = (String) extras.get(key == null ? "" : key);
                if (value != null) {
                    description = value;
                }
            }
            // Fall back to the default description entry when the configured key yields nothing.
            if (StringsKt.isBlank(description)) {
                // Example: suppose the configured key maps to "   " and "ikn_des" maps to "Great
                // app". The first value is blank, so "Great app" is returned. With a null map the
                // result is null.
                if (extras != null) {
                    // The fallback entry is returned as found, so it may itself be blank or null.
                    description = (String) extras.get("ikn_des");
                } else {
                    description = null;
                }
            }
            result = (description);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return !(result instanceof Result.Failure) ? result : fallback;
    }
}
