/*
 * One-argument suspend lambda that reads through getSDKBannerInline on the repository's DAO and
 * never suspends. A thrown error is first wrapped as a Result failure and then turned into null,
 * so the caller gets the DAO's value or null instead of an exception from the query.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GetBannerInlineFunction extends SuspendLambda implements Function1<Object, Object> {
    public final ConfigRepository repository;

    public GetBannerInlineFunction(ConfigRepository $repository, Continuation $completion) {
        super(1, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new GetBannerInlineFunction(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is the caller's continuation; a fresh copy is bound to it and run at once
        // with Unit as the resumed value.
        return ((GetBannerInlineFunction) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Object outcome;
        try {
            Result.Companion aVar = Result.Companion;
            ConfigRepository $this$safeCall$iv = repository;
            outcome = $this$safeCall$iv.commonFileDao.getSDKBannerInline();
        } catch (Throwable th) {
            Result.Companion aVar2 = Result.Companion;
            outcome = ResultKt.createFailure(th);
        }
        // A Result.Failure, such as one from a database error, maps to null; any other value is
        // returned unchanged.
        return (outcome instanceof Result.Failure) ? null : outcome;
    }
}
