package com.google.ik_sdk.database;

import ad.widget.show.CollectionsUtil;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that reads all user-billing rows and never returns null.
 */
public final class LoadUserBillingState extends SuspendLambda implements SuspendFunction2 {
    public Object scope;

    public final ConfigRepository repository;

    public LoadUserBillingState(ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadUserBillingState state = new LoadUserBillingState(this.repository, continuation);
        state.scope = value;
        return state;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadUserBillingState)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * It never suspends. A DAO exception or a null result both become an empty list.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        ConfigRepository configRepository = this.repository;
        Object loaded;
        try {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(configRepository.commonFileDao.getAllUserBilling());
        }
        catch(Throwable throwable) {
            ResultBox.Factory factory = ResultBox.factory;
            loaded = ResultBox.wrap(ResultHandler.createFailure(throwable));
        }
        // Failure and a null DAO result are merged here.
        List list = (List)(ResultBox.isFailure(loaded) ? null : loaded);
        // An empty list lets callers iterate without a null check. They cannot tell a failure from
        // having no rows.
        return list == null ? CollectionsUtil.emptyList() : list;
    }
}
