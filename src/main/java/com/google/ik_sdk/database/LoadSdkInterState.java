/*
 * Single-argument suspend lambda that reads the stored interstitial config through the DAO's
 * getSDKInter. Each invocation builds a fresh instance via create and runs invokeSuspend at once,
 * which queries without suspending. Any exception from the query is caught rather than thrown.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LoadSdkInterState extends SuspendLambda implements Function1<Object, Object> {
    public final ConfigRepository repository;

    public LoadSdkInterState(ConfigRepository configRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadSdkInterState(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((LoadSdkInterState)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ConfigRepository configRepository = this.repository;
        Object loaded;
        try {
            Result.Companion factory = Result.Companion;
            loaded = configRepository.commonFileDao.getSDKInter();
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            loaded = ResultKt.createFailure(throwable);
        }
        // Collapses the failure wrapper to null, so callers cannot tell a failed read from a
        // missing record. A successful value passes through unchanged.
        return (loaded instanceof Result.Failure) ? null : loaded;
    }
}
