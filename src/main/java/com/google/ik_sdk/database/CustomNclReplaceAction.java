/*
 * Suspend block that swaps in a new IKSdkCustomNCLDto: it first stores the DTO with the current
 * time in IkSdkCache.nclConfigCache, then calls deleteAllSDKConfigNCL and insertConfigNCL through
 * the repository's commonFileDao. Each of the three steps has its own try, so a failure in one
 * does not stop the next, and the cache holds the new DTO even if the database write later fails.
 * The coroutine's value is Unit, or a Result failure object when the insert throws.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CustomNclReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final IKSdkCustomNCLDto dto;
    public final ConfigRepository repository;

    public CustomNclReplaceAction(IKSdkCustomNCLDto iKSdkCustomNCLDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkCustomNCLDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CustomNclReplaceAction customNclReplaceAction = new CustomNclReplaceAction(this.dto, this.repository, continuation);
        customNclReplaceAction.scope = obj;
        return customNclReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy for this scope and continuation and runs it at once with Unit.
        return ((CustomNclReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKSdkCustomNCLDto nclDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair cacheEntry = IkSdkCache.nclConfigCache;
            // The cache entry pairs the boxed store time with the DTO, e.g. Pair(t, dto) with t in
            // milliseconds since the epoch.
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), nclDto);
            IkSdkCache.nclConfigCache = entry;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            configRepository.commonFileDao.deleteAllSDKConfigNCL();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // A failed delete is dropped here, so the insert below still runs and may add to rows
            // that were not removed.
            ResultKt.createFailure(e);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkCustomNCLDto insertDto = this.dto;
        Object outcome;
        try {
            insertRepository.commonFileDao.insertConfigNCL(insertDto);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // Only an insert failure reaches the caller, returned as a value rather than thrown.
            outcome = ResultKt.createFailure(e);
        }
        return outcome;
    }
}
