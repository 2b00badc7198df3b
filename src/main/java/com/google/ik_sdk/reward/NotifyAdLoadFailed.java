/*
 * Coroutine body that hands a load failure to the callback stored under key in the loader's
 * load-callback map, then removes that entry. The map holds weak references, so a callback that
 * has already been collected is skipped without error. create copies the captured loader, key and
 * error into a new instance bound to the completion, and invoke runs that copy at once.
 */
package com.google.ik_sdk.reward;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ad.widget.show.RewardAdManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ad.widget.show.AdLoadListener;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyAdLoadFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdManager rewardAdLoader;
    public final String key;
    public final IKAdError error;

    public NotifyAdLoadFailed(RewardAdManager rewardAdLoader, String key, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.rewardAdLoader = rewardAdLoader;
        this.key = key;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyAdLoadFailed(rewardAdLoader, key, error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotifyAdLoadFailed) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        WeakReference it;
        AdLoadListener callback;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if started with a failed result; the body never suspends, so this is its only
        // pass.
        ResultKt.throwOnFailure($result);
        it = (WeakReference) this.rewardAdLoader.getLoadCallbacks().get(this.key);
        if (it != null) {
            callback = (AdLoadListener) it.get();
            if (callback != null) {
                callback.onAdLoadFail(this.error);
            }
        }
        // Removal runs whether or not a live callback was found, so a later notification for this
        // key finds nothing unless a callback is stored again.
        this.rewardAdLoader.getLoadCallbacks().remove(this.key);
        return Unit.INSTANCE;
    }
}
