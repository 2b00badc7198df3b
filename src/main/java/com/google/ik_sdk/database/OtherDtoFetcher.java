package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the "other" config inside a coroutine scope and yields null when the read throws.
 */
public final class OtherDtoFetcher extends ga7 implements pu2 {
    public Object scope;
    public final ConfigRepository repository;

    public OtherDtoFetcher(ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is needed per run; it keeps the repository and records the scope it was
        // started in.
        OtherDtoFetcher otherDtoFetcher = new OtherDtoFetcher(this.repository, continuation);
        otherDtoFetcher.scope = obj;
        return otherDtoFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OtherDtoFetcher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        ConfigRepository configRepository = this.repository;
        Object outcome;
        try {
            aa6.a companion = aa6.b;
            // Any exception from the DAO is captured here rather than propagated to the caller.
            outcome = aa6.b(configRepository.commonFileDao.getOtherDto());
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        // A failed read yields null
        return aa6.g(outcome) ? null : outcome;
    }
}
