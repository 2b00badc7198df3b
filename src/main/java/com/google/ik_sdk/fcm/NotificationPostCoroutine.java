/*
 * Coroutine body that builds a Notification from the stored NotificationCompat.Builder and posts
 * it through the stored NotificationManager. invoke creates a fresh instance and runs the body at
 * once; nothing in it suspends, so the post happens within the call. The builder is built only at
 * post time, so it takes whatever state the builder has when the coroutine runs.
 */
package com.google.ik_sdk.fcm;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;

    public NotificationPostCoroutine(NotificationManager notificationManager, NotificationCompat.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.notificationManager = notificationManager;
        this.notificationBuilder = builder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored because the body needs only the manager and the builder.
        return new NotificationPostCoroutine(this.notificationManager, this.notificationBuilder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationPostCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before anything is built or posted.
        ResultKt.throwOnFailure(result);
        // always the same id, so a new message replaces the previous notification
        this.notificationManager.notify(899896, this.notificationBuilder.build());
        return Unit.INSTANCE;
    }
}
