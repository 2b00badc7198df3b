/*
 * Coroutine body, launched on the main dispatcher by MainThreadLoadCallback, that reports a load
 * failure to the listener stored under a key in the display helper's listener map. It then removes
 * that entry, so a registration receives at most one load result. create copies the captured
 * holder, key and error into a fresh instance for each launch.
 */
package com.google.ik_sdk.load;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoadListener;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyLoadFailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayHelper $holder;
    public final String $key;
    public final IKAdError $error;

    public NotifyLoadFailJob(AdDisplayHelper adDisplayHelper, String str, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.$holder = adDisplayHelper;
        this.$key = str;
        this.$error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is bound to the given continuation, so the launcher's copy keeps no run
        // state.
        return new NotifyLoadFailJob(this.$holder, this.$key, this.$error, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyLoadFailJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is not used, because the body finishes without suspending.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed into this step is rethrown before any listener is touched.
        ResultKt.throwOnFailure(obj);
        // The map holds listeners weakly, so a listener whose owner has been garbage collected
        // yields null and is skipped without error.
        Reference reference = (WeakReference) AdDisplayHelper.getListenerMap(this.$holder).get(this.$key);
        if (reference != null) {
            AdLoadListener adLoadListener = (AdLoadListener) reference.get();
            if (adLoadListener != null) {
                adLoadListener.onAdLoadFail(this.$error);
            }
        }
        // The removal runs whether or not a listener was notified, so a missing or cleared
        // reference still leaves no stale entry under this key.
        AdDisplayHelper.getListenerMap(this.$holder).remove(this.$key);
        return Unit.INSTANCE;
    }
}
