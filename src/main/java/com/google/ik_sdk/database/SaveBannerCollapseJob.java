/*
 * Two-argument suspend lambda that saves a banner-collapse DTO in three independent steps, without
 * suspending: it stamps dto with the current time in IkSdkCache.prodNativeCache, calls
 * deleteAllSDKBannerCollapse, then calls insertSDKBannerCollapse with dto on the repository's DAO.
 * Each step has its own try block, so an earlier failure never stops a later step. Only the insert
 * decides the result: Unit, or a Result failure value.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBannerCollapseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ConfigRepository repository;

    /**
     * The DTO to save; create hands it to every new copy.
     */
    public final IKSdkBannerCollapseDto dto;

    public SaveBannerCollapseJob(IKSdkBannerCollapseDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SaveBannerCollapseJob $this$withSimpleState = new SaveBannerCollapseJob(this.dto, this.repository, $completion);
        // Keeps the CoroutineScope argument for invokeSuspend to cast back.
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveBannerCollapseJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$save;
        IKSdkBannerCollapseDto collapse;
        $this$save = (CoroutineScope) this.scope;
        collapse = this.dto;
        try {
            Result.Companion aVar = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair current = IkSdkCache.emptyCache;
            // With T from System.currentTimeMillis(), the cache becomes Pair(T, collapse); it is
            // set before the database calls, so it holds the new DTO even if they fail.
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), collapse);
            Intrinsics.checkNotNullParameter(entry, "<set-?>");
            IkSdkCache.prodNativeCache = entry;
        } catch (Throwable th) {
            Result.Companion aVar3 = Result.Companion;
            ResultKt.createFailure(th);
        }
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllSDKBannerCollapse();
        } catch (Throwable th) {
            Result.Companion aVar3 = Result.Companion;
            ResultKt.createFailure(th);
        }
        Object outcome;
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKBannerCollapse(dto);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            // The insert's error is returned as a value, not thrown.
            Result.Companion aVar5 = Result.Companion;
            outcome = ResultKt.createFailure(th);
        }
        return outcome;
    }
}
