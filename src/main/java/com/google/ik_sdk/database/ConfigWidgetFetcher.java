/*
 * One-argument suspend block that reads the widget config through the repository's commonFileDao
 * and returns it, or null when the read throws. It has no suspension point: invokeSuspend runs the
 * read straight through, and any Throwable from it is caught into a Result failure before the null
 * check.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ConfigWidgetFetcher extends SuspendLambda implements Function1<Object, Object> {
    public final ConfigRepository repository;

    public ConfigWidgetFetcher(ConfigRepository configRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfigWidgetFetcher(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit.
        return ((ConfigWidgetFetcher) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any read happens.
        ResultKt.throwOnFailure(obj);
        ConfigRepository configRepository = this.repository;
        Object outcome;
        try {
            Result.Companion companion = Result.Companion;
            outcome = configRepository.commonFileDao.getConfigWidget();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(e);
        }
        // A failed read yields null
        return (outcome instanceof Result.Failure) ? null : outcome;
    }
}
