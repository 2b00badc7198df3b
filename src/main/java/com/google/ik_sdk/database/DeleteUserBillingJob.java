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
 * Coroutine job that clears all user-billing rows.
 */
public final class DeleteUserBillingJob extends ga7 implements pu2 {
    public final ConfigRepository repository;

    public DeleteUserBillingJob(ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object p1, Continuation $completion) {
        return new DeleteUserBillingJob(this.repository, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteUserBillingJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        Object outcome;
        try {
            aa6.a aVar = aa6.b;
            ConfigRepository $this$safeCall$iv = repository;
            // Errors are captured into the outcome rather than propagated.
            $this$safeCall$iv.commonFileDao.deleteAllUserBilling();
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar2 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        // Returns the captured outcome of the delete.
        return aa6.a(outcome);
    }
}
