package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Reads the widget config as a one-argument suspend function, returning null instead of throwing
 * when the read fails.
 */
public final class ConfigWidgetFetcher extends ga7 implements Function1 {
    public final ConfigRepository repository;

    public ConfigWidgetFetcher(ConfigRepository configRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation needs its own instance bound to the caller's continuation.
        return new ConfigWidgetFetcher(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ConfigWidgetFetcher) create((Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        ConfigRepository configRepository = this.repository;
        Object outcome;
        try {
            aa6.a companion = aa6.b;
            // Any exception from the DAO, not just a missing row, is captured here rather than
            // propagated.
            outcome = aa6.b(configRepository.commonFileDao.getConfigWidget());
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        // A failed read yields null
        return aa6.g(outcome) ? null : outcome;
    }
}
