/*
 * Suspend block that replaces the stored IKSdkProdRewardDto: it records the DTO with the current
 * time in IkSdkCache.firstConfigCache, then calls deleteAllSDKConfigReward and insertConfigReward
 * through the repository's commonFileDao. Every step sits in its own try, so an error in one does
 * not stop the ones after it, and the cache keeps the new DTO even when the database write fails.
 * The value returned is Unit, or a Result failure object if the insert throws.
 */
package com.google.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProdRewardReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create from its first argument.
     */
    public Object scope;
    public final IKSdkProdRewardDto dto;
    public final ConfigRepository repository;

    public ProdRewardReplaceAction(IKSdkProdRewardDto iKSdkProdRewardDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdRewardDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProdRewardReplaceAction prodRewardReplaceAction = new ProdRewardReplaceAction(this.dto, this.repository, continuation);
        prodRewardReplaceAction.scope = obj;
        return prodRewardReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance for the given scope and continuation and runs it immediately
        // with Unit.
        return ((ProdRewardReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKSdkProdRewardDto rewardDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair cacheEntry = IkSdkCache.firstConfigCache;
            // The cached pair holds the boxed store time and the DTO, e.g. Pair(t, dto) with t
            // from System.currentTimeMillis.
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), rewardDto);
            IkSdkCache.firstConfigCache = entry;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            configRepository.commonFileDao.deleteAllSDKConfigReward();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // The delete's error is discarded, so the insert below still happens and may add to
            // rows left in place.
            ResultKt.createFailure(e);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdRewardDto insertDto = this.dto;
        Object outcome;
        try {
            insertRepository.commonFileDao.insertConfigReward(insertDto);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // Only an insert error is passed back, and as a return value, not an exception.
            outcome = ResultKt.createFailure(e);
        }
        return outcome;
    }
}
