package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend function that reads the stored banner-inline entry.
 */
public final class GetBannerInlineFunction extends ga7 implements Function1 {
    public final ConfigRepository repository;

    public GetBannerInlineFunction(ConfigRepository $repository, Continuation $completion) {
        super(1, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new GetBannerInlineFunction(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((GetBannerInlineFunction) create((Continuation) p1)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        Object outcome;
        try {
            aa6.a aVar = aa6.b;
            ConfigRepository $this$safeCall$iv = repository;
            // The read is wrapped so exceptions become a captured failure.
            outcome = aa6.b($this$safeCall$iv.commonFileDao.getSDKBannerInline());
        } catch (Throwable th) {
            aa6.a aVar2 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        // Failure maps to null, the same as having no stored entry.
        return aa6.g(outcome) ? null : outcome;
    }
}
