/*
 * Suspend block that replaces the stored IKSdkProdOpenDto: it puts the DTO and the current time
 * into IkSdkCache.prodOpenCache, then calls deleteAllSDKConfigOpen and insertConfigOpen through
 * the repository's commonFileDao. The three steps are guarded separately, so a thrown error in one
 * does not skip the rest, and the cache already holds the new DTO if the database write fails. The
 * block's value is Unit, or a Result failure object when the insert throws.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProdOpenReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create from its first argument.
     */
    public Object scope;
    public final IKSdkProdOpenDto dto;
    public final ConfigRepository repository;

    public ProdOpenReplaceAction(IKSdkProdOpenDto iKSdkProdOpenDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdOpenDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProdOpenReplaceAction prodOpenReplaceAction = new ProdOpenReplaceAction(this.dto, this.repository, continuation);
        prodOpenReplaceAction.scope = obj;
        return prodOpenReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Makes a new instance for this scope and continuation and runs it at once with Unit.
        return ((ProdOpenReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKSdkProdOpenDto openDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair cacheEntry = IkSdkCache.prodOpenCache;
            // The entry pairs the boxed time of storing with the DTO, e.g. Pair(t, dto) where t is
            // milliseconds since the epoch.
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), openDto);
            IkSdkCache.prodOpenCache = entry;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            configRepository.commonFileDao.deleteAllSDKConfigOpen();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // A failed delete is swallowed, so the insert still runs and may land beside rows that
            // were not removed.
            ResultKt.createFailure(e);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdOpenDto insertDto = this.dto;
        Object outcome;
        try {
            insertRepository.commonFileDao.insertConfigOpen(insertDto);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // An insert failure is handed back as the return value rather than thrown.
            outcome = ResultKt.createFailure(e);
        }
        return outcome;
    }
}
