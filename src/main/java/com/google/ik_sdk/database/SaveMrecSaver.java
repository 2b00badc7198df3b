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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that builds a timestamped entry for the MREC config, then replaces the stored MREC
 * rows with it. Only the insert outcome is returned.
 */
public final class SaveMrecSaver extends SuspendLambda implements SuspendFunction2 {
    public Object scope;

    public final IKSdkMRECDto dto;

    public final ConfigRepository repository;

    public SaveMrecSaver(IKSdkMRECDto mrecDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = mrecDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveMrecSaver saver = new SaveMrecSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveMrecSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume result is rethrown before any work starts.
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkMRECDto mrecDto = this.dto;
        try {
            ResultBox.Factory factory = ResultBox.factory;
            EventParam emptyCache = IkSdkCache.emptyCache;
            Preconditions.checkNotNullParameter(new EventParam(BooleanBoxer.box(System.currentTimeMillis()), mrecDto), "<set-?>");
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            // A failure in the first block is swallowed, and the delete and insert still run.
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // All MREC rows are cleared so only this config remains. A failed delete does not stop
            // the insert.
            deleteRepository.commonFileDao.deleteAllSDKMREC();
            ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkMRECDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKMREC(insertDto);
            insertResult = ResultBox.wrap(Unit.INSTANCE);
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            insertResult = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Only the insert result is returned. Earlier failures are not reported.
        return ResultBox.box(insertResult);
    }
}
