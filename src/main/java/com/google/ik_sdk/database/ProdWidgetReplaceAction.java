/*
 * Suspend block that replaces the stored IKSdkProdWidgetDto: it saves the DTO with the current
 * time in IkSdkCache.firstAdCache, then calls deleteAllSDKConfigWidget and insertConfigWidget
 * through the repository's commonFileDao. Each step catches its own Throwable, so one failing step
 * does not prevent the next, and the cache carries the new DTO even if the database write then
 * fails. The block yields Unit, or a Result failure object when the insert throws.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProdWidgetReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final IKSdkProdWidgetDto dto;
    public final ConfigRepository repository;

    public ProdWidgetReplaceAction(IKSdkProdWidgetDto iKSdkProdWidgetDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdWidgetDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProdWidgetReplaceAction prodWidgetReplaceAction = new ProdWidgetReplaceAction(this.dto, this.repository, continuation);
        prodWidgetReplaceAction.scope = obj;
        return prodWidgetReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for this scope and continuation and runs it right away with
        // Unit.
        return ((ProdWidgetReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKSdkProdWidgetDto widgetDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair cacheEntry = IkSdkCache.firstAdCache;
            // The pair holds the boxed time of caching and the DTO, e.g. Pair(t, dto) with t in
            // epoch milliseconds.
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), widgetDto);
            IkSdkCache.firstAdCache = entry;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            configRepository.commonFileDao.deleteAllSDKConfigWidget();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // A delete error is ignored, so the insert still runs and may sit alongside rows that
            // were not cleared.
            ResultKt.createFailure(e);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdWidgetDto insertDto = this.dto;
        Object outcome;
        try {
            insertRepository.commonFileDao.insertConfigWidget(insertDto);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // An insert error becomes the returned value instead of being thrown.
            outcome = ResultKt.createFailure(e);
        }
        return outcome;
    }
}
