package com.google.ik_sdk.database;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend body that reads the stored first-ad config.
 */
public final class LoadFirstAdState extends SuspendLambda implements Function1 {
    public final ConfigRepository repository;

    public LoadFirstAdState(ConfigRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadFirstAdState(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((LoadFirstAdState)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * It never suspends. Any exception from the DAO is turned into a null return.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        ConfigRepository configRepository = this.repository;
        Object loaded;
        try {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(configRepository.commonFileDao.getSDKFirstAd());
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Null stands for both a failed read and an absent row.
        return ResultBox.isFailure(loaded) ? null : loaded;
    }
}
