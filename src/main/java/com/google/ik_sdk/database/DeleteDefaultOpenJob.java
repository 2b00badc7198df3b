package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.cn0;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine job that resets the in-memory empty cache and then clears all default-open rows.
 */
public final class DeleteDefaultOpenJob extends ga7 implements pu2 {
    public final ConfigRepository repository;

    public DeleteDefaultOpenJob(ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object p1, Continuation $completion) {
        return new DeleteDefaultOpenJob(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteDefaultOpenJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        zh5 current = IkSdkCache.emptyCache;
        // Timestamp 0 paired with an empty value marks the entry as never loaded.
        zh5 emptyEntry = new zh5(m80.e(0L), cn0.k());
        pp3.h(emptyEntry, "<set-?>");
        // Cache reset happens outside the try, before the delete, so memory is cleared even if the
        // delete fails.
        IkSdkCache.emptyCache = emptyEntry;
        Object outcome;
        try {
            aa6.a aVar = aa6.b;
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllDefaultOpen();
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar2 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        // Returns the delete's outcome; a thrown error is captured rather than propagated.
        return aa6.a(outcome);
    }
}
