/*
 * Two-argument suspend lambda that loads every stored user-billing row through the DAO's
 * getAllUserBilling. Invoke casts the first argument to CoroutineScope, builds a fresh instance
 * via create and runs the body at once with Unit as the resume value. The query runs without
 * suspending. Its result is normalised so the caller always gets a non-null list.
 */
package com.google.ik_sdk.database;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUserBillingState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed in through create; it is cast but not otherwise used.
     */
    public Object scope;

    public final ConfigRepository repository;

    public LoadUserBillingState(ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadUserBillingState state = new LoadUserBillingState(this.repository, continuation);
        state.scope = value;
        return state;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadUserBillingState)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        ConfigRepository configRepository = this.repository;
        Object loaded;
        try {
            Result.Companion factory = Result.Companion;
            loaded = configRepository.commonFileDao.getAllUserBilling();
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            // The exception is kept as a failure value here and turned into an empty result below
            // instead of propagating.
            loaded = ResultKt.createFailure(throwable);
        }
        // A throwing query or a null result both end as an empty list. For example, a query
        // returning two rows comes back as that same two-element list.
        List list = (List)((loaded instanceof Result.Failure) ? null : loaded);
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
