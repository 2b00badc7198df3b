/*
 * Two-argument suspend block, run in a CoroutineScope, that calls getOtherDto through the
 * repository's commonFileDao and returns its value, or null when that call throws. It has no
 * suspension point: the read is a plain call, and any Throwable it raises is turned into a Result
 * failure before the null check.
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

public final class OtherDtoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope passed to create, stored on the new instance.
     */
    public Object scope;
    public final ConfigRepository repository;

    public OtherDtoFetcher(ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OtherDtoFetcher otherDtoFetcher = new OtherDtoFetcher(this.repository, continuation);
        otherDtoFetcher.scope = obj;
        return otherDtoFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call makes a new instance for the given scope and continuation and runs it straight
        // away with Unit.
        return ((OtherDtoFetcher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume with a failure is rethrown before the DAO is touched.
        ResultKt.throwOnFailure(obj);
        ConfigRepository configRepository = this.repository;
        Object outcome;
        try {
            Result.Companion companion = Result.Companion;
            outcome = configRepository.commonFileDao.getOtherDto();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(e);
        }
        // A failed read yields null
        return (outcome instanceof Result.Failure) ? null : outcome;
    }
}
