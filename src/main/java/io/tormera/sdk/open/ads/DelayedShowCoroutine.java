/*
 * A coroutine body that BrowserActivity passes to v32.c, carrying its loading flag and the
 * showContent holder. On its run it sets the holder to TRUE only when the flag is true and never
 * writes false. create and invoke each build a fresh instance with the same two fields and the
 * given continuation, and invoke then calls invokeSuspend on that instance directly.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.o35;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DelayedShowCoroutine extends ga7 implements pu2 {
    public final boolean loading;
    public final o35 loadingState;

    public DelayedShowCoroutine(boolean loading, o35 loadingState, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedShowCoroutine(loading, loadingState, continuation);
    }

    @Override
    public Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        return new DelayedShowCoroutine(loading, loadingState, continuation).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qp3.e();
        ba6.b(result);
        // With loading false nothing is written, so the holder keeps its value, e.g. the TRUE it
        // starts with in ComposeBrowser.
        if (loading) {
            o35 state = loadingState;
            int key = BrowserActivity.DEFAULT_KEY;
            state.setValue(Boolean.TRUE);
        }
        return ms7.a;
    }
}
