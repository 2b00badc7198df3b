/*
 * Coroutine body that reads the NCL config through the repository's commonFileDao and turns any
 * exception into a null result. create makes a fresh copy bound to a new continuation, invoke runs
 * that copy at once with Unit, and invokeSuspend does the read without suspending.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GetConfigNclAction extends SuspendLambda implements Function1<Object, Object> {

    public final ConfigRepository repository;

    public GetConfigNclAction(ConfigRepository configRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetConfigNclAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GetConfigNclAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This rethrows if the coroutine was resumed with a failure, before any database access
        // happens.
        ResultKt.throwOnFailure(obj);
        ConfigRepository configRepository = this.repository;
        try {
            Result.Companion companion = Result.Companion;
            result = configRepository.commonFileDao.getConfigNCL();
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A Throwable from the DAO is wrapped by createFailure and then mapped to null, so callers
        // cannot tell a failed read from a DAO call that returned null.
        return (result instanceof Result.Failure) ? null : result;
    }
}
