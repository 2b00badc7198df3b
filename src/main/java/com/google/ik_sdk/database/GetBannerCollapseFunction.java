package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend function that reads the stored banner-collapse entry.
 */
public final class GetBannerCollapseFunction extends ga7 implements Function1 {
    public final ConfigRepository repository;

    public GetBannerCollapseFunction(ConfigRepository $repository, Continuation $completion) {
        super(1, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new GetBannerCollapseFunction(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((GetBannerCollapseFunction) create((Continuation) p1)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        Object outcome;
        try {
            aa6.a aVar = aa6.b;
            ConfigRepository $this$safeCall$iv = repository;
            // The DAO read is wrapped so any exception becomes a captured failure.
            outcome = aa6.b($this$safeCall$iv.commonFileDao.getSDKBannerCollapse());
        } catch (Throwable th) {
            aa6.a aVar2 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        // A failed read yields null, so callers cannot tell an error from an empty table.
        return aa6.g(outcome) ? null : outcome;
    }
}
