package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that tells the show listener the splash ad timed out.
 */
public final class ShowTimeoutTask extends ga7 implements pu2 {
    public final AdShowListener adCallback;

    public ShowTimeoutTask(AdShowListener adShowListener, Continuation continuation) {
        super(2, continuation);
        this.adCallback = adShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Each launch gets a fresh instance bound to its own continuation, and the listener is
        // carried over.
        return new ShowTimeoutTask(adCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ShowTimeoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        // Rethrows if the coroutine resumed with a failure, before any callback runs.
        ba6.b(obj);
        AdShowListener adShowListener = this.adCallback;
        // A null listener is allowed, and then the timeout is not reported.
        if (adShowListener != null) {
            adShowListener.onAdsShowTimeout();
        }
        return ms7.a;
    }
}
