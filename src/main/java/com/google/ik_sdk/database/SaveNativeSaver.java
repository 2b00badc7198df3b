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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that caches the native config with a timestamp, then replaces the stored native
 * rows with it. Only the insert outcome is returned.
 */
public final class SaveNativeSaver extends SuspendLambda implements SuspendFunction2 {
    public Object scope;

    public final IKSdkNativeDto dto;

    public final ConfigRepository repository;

    /**
     * The arity of 2 matches the (scope, continuation) form used by invoke.
     */
    public SaveNativeSaver(IKSdkNativeDto nativeDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = nativeDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveNativeSaver saver = new SaveNativeSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveNativeSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume result is rethrown before any work starts.
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkNativeDto nativeDto = this.dto;
        // Cache the config together with the time it was stored.
        try {
            ResultBox.Factory factory = ResultBox.factory;
            EventParam emptyCache = IkSdkCache.emptyCache;
            // The current millis is stored next to the config, so readers can judge how old the
            // cached value is.
            EventParam eventParam = new EventParam(BooleanBoxer.box(System.currentTimeMillis()), nativeDto);
            Preconditions.checkNotNullParameter(eventParam, "<set-?>");
            IkSdkCache.openConfigCache = eventParam;
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            // A cache failure is swallowed, and the database steps still run.
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // All native rows are cleared so only this config remains. A failed delete does not
            // stop the insert.
            deleteRepository.commonFileDao.deleteAllSDKNative();
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkNativeDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKNative(insertDto);
            insertResult = ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            insertResult = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Only the insert result is returned.
        return ResultBox.box(insertResult);
    }
}
