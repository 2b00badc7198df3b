/*
 * Adapts a plain no-argument Function0 into a coroutine body, so any such action can be launched
 * in a coroutine scope. The function runs once per launch, and its return value is discarded in
 * favour of Unit.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FunctionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 function;

    public FunctionCoroutine(Function0 function, Continuation continuation) {
        super(2, continuation);
        this.function = function;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets its own coroutine instance that wraps the same function object.
        return new FunctionCoroutine(function, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FunctionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, so the wrapped function never runs when the coroutine
        // is resumed with an error.
        ResultKt.throwOnFailure(result);
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
