package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument coroutine that reads the native config from the DAO.
 */
public final class GetSdkNativeAction extends ga7 implements Function1 {
    public final ConfigRepository repository;

    public GetSdkNativeAction(ConfigRepository configRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetSdkNativeAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GetSdkNativeAction) create((Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        qp3.e();
        ba6.b(obj);
        ConfigRepository configRepository = this.repository;
        try {
            aa6.a companion = aa6.b;
            result = aa6.b(configRepository.commonFileDao.getSDKNative());
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            result = aa6.b(ba6.a(th));
        }
        // A failed read returns null rather than throwing. A missing row and a database error
        // therefore look the same to the caller.
        return aa6.g(result) ? null : result;
    }
}
