/*
 * Coroutine body that returns the first ad unit of an adapter, or null when the adapter has no ad
 * data or an empty list. It has no suspension point. create builds a fresh instance with the same
 * adapter for each start, and invokeSuspend runs straight through in one step.
 */
package com.google.ik_sdk.loader2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class FirstAdUnitLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdapterDto adapter;

    public FirstAdUnitLoader(IKAdapterDto adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstAdUnitLoader(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAdUnitLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<IKAdUnitDto> adData;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown before any work, so the adapter is never read on a
        // failed start.
        ResultKt.throwOnFailure(obj);
        adData = this.adapter.getAdData();
        if (adData == null) {
            return null;
        }
        // firstOrNull turns an empty list into null, the same value as the no-data case, so
        // callers see one absent result for both.
        return (IKAdUnitDto) CollectionsKt.firstOrNull(adData);
    }
}
