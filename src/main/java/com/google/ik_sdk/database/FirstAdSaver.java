package com.google.ik_sdk.database;

import ad.widget.show.BooleanBoxer;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.EventParam;
import ad.widget.show.Preconditions;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that caches the first-ad config in memory with a timestamp, then replaces the
 * stored first-ad rows with this one. Only the insert outcome is returned.
 */
public final class FirstAdSaver extends SuspendLambda implements SuspendFunction2 {
    public Object scope;

    public final IKSdkFirstAdDto dto;

    public final ConfigRepository repository;

    /**
     * The arity of 2 matches the (scope, continuation) form used by invoke.
     */
    public FirstAdSaver(IKSdkFirstAdDto dto, ConfigRepository repository, Continuation continuation) {
        super(2, continuation);
        this.dto = dto;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance, so the scope set here never leaks between runs.
        FirstAdSaver saver = new FirstAdSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FirstAdSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never used, because no step below suspends.
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume result is rethrown here, before any cache or database work starts.
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkFirstAdDto firstAdDto = this.dto;
        // Cache the config together with the time it was stored.
        try {
            ResultBox.Factory factory = ResultBox.factory;
            EventParam emptyCache = IkSdkCache.emptyCache;
            // The pair holds the current wall-clock millis and the config, so readers can judge
            // how old the cached value is.
            EventParam eventParam = new EventParam(BooleanBoxer.box(System.currentTimeMillis()), firstAdDto);
            Preconditions.checkNotNullParameter(eventParam, "<set-?>");
            IkSdkCache.widgetConfigCache = eventParam;
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            // A cache failure is wrapped and dropped, so the database steps still run.
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // Old rows are cleared before the insert so that only one first-ad config is stored. A
            // failed delete is ignored, and the insert still runs.
            deleteRepository.commonFileDao.deleteAllSDKFirstAd();
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkFirstAdDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKFirstAd(insertDto);
            insertResult = ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            insertResult = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Only the insert result is returned. Failures in the cache or delete steps never reach
        // the caller.
        return ResultBox.box(insertResult);
    }
}
