/*
 * Coroutine body that replaces the stored reward config with one IKSdkRewardDto. It first puts the
 * DTO, paired with the current time in milliseconds, into IkSdkCache.rewardCache. It then deletes
 * every row through deleteAllSDKReward and inserts the DTO with insertSDKReward. Each step runs in
 * its own try block, so a failing step does not stop the next one.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveRewardAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This holds the CoroutineScope given to create. invoke casts its first argument to
     * CoroutineScope, which throws if the argument is anything else.
     */
    public Object L$0;
    public final IKSdkRewardDto dto;

    public final ConfigRepository repository;

    public SaveRewardAction(IKSdkRewardDto rewardDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = rewardDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveRewardAction saveRewardAction = new SaveRewardAction(this.dto, this.repository, continuation);
        saveRewardAction.L$0 = obj;
        return saveRewardAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveRewardAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IKSdkRewardDto rewardDto = this.dto;
        try {
            Result.Companion companion = Result.Companion;
            // The in-memory cache is updated before the database, so readers of IkSdkCache see the
            // new DTO even if the delete or insert below fails.
            long currentTimeMillis = System.currentTimeMillis();
            Pair emptyCache = IkSdkCache.emptyCache;
            Pair cacheEntry = new Pair(Boxing.boxLong(currentTimeMillis), rewardDto);
            Intrinsics.checkNotNullParameter(cacheEntry, "<set-?>");
            IkSdkCache.rewardCache = cacheEntry;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        // A failure here is caught and dropped, and the insert is still attempted. After a delete
        // that succeeds, an insert that throws leaves the table empty.
        try {
            this.repository.commonFileDao.deleteAllSDKReward();
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        ConfigRepository configRepository = this.repository;
        IKSdkRewardDto dtoToInsert = this.dto;
        try {
            configRepository.commonFileDao.insertSDKReward(dtoToInsert);
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        // The result is Unit on success, or the failure object from createFailure if the insert
        // throws. Failures in the first two steps never reach the caller.
        return result;
    }
}
