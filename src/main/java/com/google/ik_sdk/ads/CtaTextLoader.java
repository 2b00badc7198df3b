/*
 * A coroutine body that reads the call-to-action text from an extras map, using the key that
 * SDKDataHolder.FFun.getCBtTtKey supplies. A null map yields null. An exception while fetching the
 * key or reading the map also yields null instead of propagating.
 */
package com.google.ik_sdk.ads;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CtaTextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the scope the coroutine is started in.
     */
    public Object scope;

    public final HashMap extras;

    public CtaTextLoader(HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CtaTextLoader ctatextloader = new CtaTextLoader(extras, continuation);
        ctatextloader.scope = value;
        return ctatextloader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CtaTextLoader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in on resume is rethrown here, outside the catch that maps errors to
        // null.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HashMap extras = this.extras;
        Object fallback = null;
        Object result;
        try {
            String ctaText;
            if (extras != null) {
                SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
                Object keyResult;
                try {
                    keyResult = (fFun.getCBtTtKey());
                } catch (Throwable th) {
                    keyResult = ResultKt.createFailure(th);
                }
                // If fetching the key throws, the key becomes null, and the map is then read under
                // the empty string.
                String key = (String) ((keyResult instanceof Result.Failure) ? null : keyResult);
                // A non-String entry makes this cast throw ClassCastException, which the outer
                // catch turns into a null result.
                ctaText = (String) extras.get(key == null ? "" : key);
            } else {
                ctaText = null;
            }
            result = (ctaText);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return !(result instanceof Result.Failure) ? result : fallback;
    }
}
