/*
 * Holds one DataStore edit step as a suspend block: given MutablePreferences, it stores the string
 * $cacheKey under the key $transform. create makes a fresh copy for each run and saves the
 * preferences passed in as receiver. invoke runs create and then invokeSuspend, so each run writes
 * into exactly the preferences it was given.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class FlowTransformSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cacheKey;
    public final Preferences.Key $transform;
    public Object receiver;
    
    public FlowTransformSuspendLambda(Preferences.Key transform, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.$transform = transform;
        this.$cacheKey = cacheKey;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowTransformSuspendLambda flowTransformSuspendLambda = new FlowTransformSuspendLambda(this.$transform, this.$cacheKey, completion);
        // The copy keeps the preferences here, because invokeSuspend reads them from this field
        // and not from its own argument.
        flowTransformSuspendLambda.receiver = value;
        return flowTransformSuspendLambda;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowTransformSuspendLambda)this.create(((MutablePreferences)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((MutablePreferences)this.receiver).set(this.$transform, this.$cacheKey);
        return Unit.INSTANCE;
    }
}
