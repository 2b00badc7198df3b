/*
 * Two-argument suspend lambda that replaces the stored audio-icon DTO: it calls
 * deleteAllSDKAudioIcon and then insertSDKAudioIcon with dto on the repository's DAO, without
 * suspending. The delete and the insert sit in separate try blocks, so a failed delete is
 * swallowed and the insert still runs. Only the insert decides the result: Unit on success, or its
 * Throwable wrapped as a Result failure value.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAudioIconsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ConfigRepository repository;

    /**
     * The DTO to write; create passes it to each new copy, so every run inserts the same object.
     */
    public final IKSdkAudioIconDto dto;

    public SaveAudioIconsJob(IKSdkAudioIconDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SaveAudioIconsJob $this$withSimpleState = new SaveAudioIconsJob(this.dto, this.repository, $completion);
        // Keeps the CoroutineScope argument so invokeSuspend can cast it back.
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the fresh copy at once with Unit as the resumed value.
        return ((SaveAudioIconsJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$save;
        IKSdkAudioIconDto sdkAudioIconDto;
        $this$save = (CoroutineScope) this.scope;
        sdkAudioIconDto = this.dto;
        try {
            Result.Companion aVar = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair current = IkSdkCache.emptyCache;
            Intrinsics.checkNotNullParameter(new Pair(Boxing.boxLong(currentTimeMillis), sdkAudioIconDto), "<set-?>");
        } catch (Throwable th) {
            Result.Companion aVar3 = Result.Companion;
            ResultKt.createFailure(th);
        }
        try {
            ConfigRepository $this$safeCall$iv = repository;
            // An error here is dropped, so the insert below runs even if old rows remain.
            $this$safeCall$iv.commonFileDao.deleteAllSDKAudioIcon();
        } catch (Throwable th) {
            Result.Companion aVar3 = Result.Companion;
            ResultKt.createFailure(th);
        }
        Object outcome;
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKAudioIcon(dto);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion aVar5 = Result.Companion;
            // The insert's error becomes the returned value instead of propagating.
            outcome = ResultKt.createFailure(th);
        }
        return outcome;
    }
}
