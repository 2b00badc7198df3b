/*
 * Coroutine body that reports a successful load to the callback stored under key in the loader's
 * callback map, then removes that key. Entries are weak references, so a callback already
 * collected is skipped. create builds a fresh copy bound to the completion, and invoke runs it
 * immediately.
 */
package com.google.ik_sdk.reward;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ad.widget.show.RewardAdManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ad.widget.show.AdLoadListener;
import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyAdLoaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdManager rewardAdLoader;
    public final String key;

    public NotifyAdLoaded(RewardAdManager rewardAdLoader, String key, Continuation continuation) {
        super(2, continuation);
        this.rewardAdLoader = rewardAdLoader;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyAdLoaded(rewardAdLoader, key, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyAdLoaded) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        WeakReference it;
        AdLoadListener callback;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        it = (WeakReference) this.rewardAdLoader.getLoadCallbacks().get(this.key);
        if (it != null) {
            callback = (AdLoadListener) it.get();
            if (callback != null) {
                callback.onAdLoaded();
            }
        }
        // Runs even when no live callback was found, so the key is cleared after a single delivery
        // attempt.
        this.rewardAdLoader.getLoadCallbacks().remove(this.key);
        return Unit.INSTANCE;
    }
}
