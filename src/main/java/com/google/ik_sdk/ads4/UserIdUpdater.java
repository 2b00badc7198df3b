/*
 * Asks Adjust for its device id and, once a non-blank id arrives, applies it as the user id across
 * several services. It sets the id in Firebase Analytics and IronSource, sends a user_id threshold
 * event, and writes the user_id preference. The coroutine body only registers the Adjust callback
 * and then returns Unit; the work happens later in the static callback. SdkBootstrap.initStarted
 * limits that work to one run while the flag stays true.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Result.Companion;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.ik_sdk.h.PrefsStore;
import com.google.ik_sdk.threshold.ThresholdEventSender;
import com.ironsource.mediationsdk.IronSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class UserIdUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object IoAcceptor;
    public final Context context;

    public UserIdUpdater(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserIdUpdater userIdUpdater = new UserIdUpdater(this.context, continuation);
        // The scope argument is stored in IoAcceptor and passed to the callback in invokeSuspend.
        userIdUpdater.IoAcceptor = obj;
        return userIdUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserIdUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.IoAcceptor;
        final Context context = this.context;
        try {
            Companion companion = Result.Companion;
            // Exceptions thrown while registering the callback are caught and dropped.
            Adjust.getAdid(adId -> invokeSuspend$lambda$2$lambda$1(coroutineScope, context, adId));
        } catch (Throwable th) {
            Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    public static final void invokeSuspend$lambda$2$lambda$1(CoroutineScope coroutineScope, Context context, String adId) {
        try {
            Companion companion = Result.Companion;
            // This log line is written before the id is checked, so it appears even for a null or
            // blank id.
            HandleFuncKt.handleFunc("handleFunc", new PrefixedMessage("AdjustConfig", AdjustIdNullLog.INSTANCE));
            if (adId == null || StringsKt.isBlank((CharSequence) adId)) {
                return;
            }
            HandleFuncKt.handleFunc("handleFunc", new PrefixedMessage("AdjustConfig", AdjustIdReadyLog.INSTANCE));
            // compareAndSet lets only the first caller that sees false proceed; later ids, even
            // different ones, are ignored while the flag remains true.
            if (SdkBootstrap.initStarted.compareAndSet(false, true)) {
                FirebaseAnalytics.getInstance(context).setUserId(adId);
                IronSource.setUserId(adId);
                // The event and the preference write each have their own catch, so a failure in
                // one does not stop the other or the final log line.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adId);
                    ThresholdEventSender.logEvent("user_id", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    PrefsStore.putString("user_id", adId);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                HandleFuncKt.handleFunc("handleFunc", new PrefixedMessage("AdjustConfig", new AdjustIdSetLog(adId)));
            }
        } catch (Throwable th) {
            Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
