package com.google.ik_sdk.database;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend body that reads all open-default rows from the DAO.
 */
public final class LoadOpenDefaultState extends SuspendLambda implements Function1 {
    public final ConfigRepository repository;

    public LoadOpenDefaultState(ConfigRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadOpenDefaultState(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((LoadOpenDefaultState)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * It never suspends. A DAO exception is caught and reported as null, never thrown.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        ConfigRepository configRepository = this.repository;
        Object loaded;
        try {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(configRepository.commonFileDao.getAllOpenDefault());
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // A null result means the read failed. The caller cannot tell this apart from the DAO
        // itself returning null.
        return ResultBox.isFailure(loaded) ? null : loaded;
    }
}
