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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that caches the inter config with a timestamp, then replaces the stored inter rows
 * with it. Only the insert outcome is returned.
 */
public final class SaveInterSaver extends SuspendLambda implements SuspendFunction2 {
    public Object scope;

    public final IKSdkInterDto dto;

    public final ConfigRepository repository;

    /**
     * The arity of 2 matches the (scope, continuation) form used by invoke.
     */
    public SaveInterSaver(IKSdkInterDto interDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = interDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveInterSaver saver = new SaveInterSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveInterSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume result is rethrown before any work starts.
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkInterDto interDto = this.dto;
        // Cache the config together with the time it was stored.
        try {
            ResultBox.Factory factory = ResultBox.factory;
            EventParam emptyCache = IkSdkCache.emptyCache;
            // The current millis is stored next to the config, so cache readers can check how old
            // it is.
            EventParam eventParam = new EventParam(BooleanBoxer.box(System.currentTimeMillis()), interDto);
            Preconditions.checkNotNullParameter(eventParam, "<set-?>");
            IkSdkCache.interConfigCache = eventParam;
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            // A cache failure is swallowed, and the delete and insert steps still run.
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // All inter rows are cleared so only this config remains. A failed delete does not
            // stop the insert.
            deleteRepository.commonFileDao.deleteAllSDKInter();
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkInterDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKInter(insertDto);
            insertResult = ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            insertResult = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Only the insert result is passed back. Earlier failures are not reported.
        return ResultBox.box(insertResult);
    }
}
