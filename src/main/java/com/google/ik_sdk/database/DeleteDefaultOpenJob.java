/*
 * Two-argument suspend lambda that resets IkSdkCache.emptyCache and then calls
 * deleteAllDefaultOpen on the repository's DAO, without suspending. It returns Unit on success, or
 * a Kotlin Result failure value when the delete throws.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteDefaultOpenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository repository;

    public DeleteDefaultOpenJob(ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object p1, Continuation $completion) {
        return new DeleteDefaultOpenJob(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the caller's continuation and runs its body at once with
        // Unit as the resumed value.
        return ((DeleteDefaultOpenJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows before any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        Pair current = IkSdkCache.emptyCache;
        // The new entry pairs time 0L with an empty list; it is set before the delete, so the
        // cache is reset even when the delete fails.
        Pair emptyEntry = new Pair(Boxing.boxLong(0L), CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(emptyEntry, "<set-?>");
        IkSdkCache.emptyCache = emptyEntry;
        Object outcome;
        try {
            Result.Companion aVar = Result.Companion;
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllDefaultOpen();
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion aVar2 = Result.Companion;
            // The Throwable is handed back wrapped as a value instead of being rethrown.
            outcome = ResultKt.createFailure(th);
        }
        return outcome;
    }
}
