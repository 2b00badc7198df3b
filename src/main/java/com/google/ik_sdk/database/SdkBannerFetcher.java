/*
 * Reads the banner config through the repository's commonFileDao.getSDKBanner and returns it, or
 * null when that call throws. create makes a fresh instance bound to the same repository. invoke
 * runs it at once without suspending.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SdkBannerFetcher extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Supplies the DAO for the read and is passed to every instance made through create.
     */
    public final ConfigRepository repository;

    public SdkBannerFetcher(ConfigRepository adConfigRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = adConfigRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SdkBannerFetcher(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SdkBannerFetcher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ConfigRepository adConfigRepository = repository;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Any exception from the DAO is caught and turned into a null result, so callers get
            // null instead of the exception.
            result = adConfigRepository.commonFileDao.getSDKBanner();
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if ((result instanceof Result.Failure)) {
            return null;
        }
        return result;
    }
}
