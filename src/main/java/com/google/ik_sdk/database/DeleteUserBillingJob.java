/*
 * Two-argument suspend lambda that calls deleteAllUserBilling on the repository's DAO without
 * suspending. It returns Unit when the call succeeds, or the thrown error wrapped by
 * ResultKt.createFailure, so the caller receives it as a value.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteUserBillingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository repository;

    public DeleteUserBillingJob(ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object p1, Continuation $completion) {
        return new DeleteUserBillingJob(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh copy for the caller's continuation and runs it immediately with Unit as
        // the resumed value.
        return ((DeleteUserBillingJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows before any database work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        Object outcome;
        try {
            Result.Companion aVar = Result.Companion;
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllUserBilling();
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion aVar2 = Result.Companion;
            outcome = ResultKt.createFailure(th);
        }
        return outcome;
    }
}
