package com.google.ik_sdk.fcm;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import vendor.runtime.core.SuspendBlock;
import vendor.runtime.core.SuspendFunction2;
import vendor.runtime.core.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that builds the notification and posts it with the given manager.
 */
public final class NotificationPostCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;

    public NotificationPostCoroutine(NotificationManager notificationManager, NotificationCompat.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.notificationManager = notificationManager;
        this.notificationBuilder = builder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationPostCoroutine(this.notificationManager, this.notificationBuilder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationPostCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume throws here, before anything is posted.
        ResultHandler.throwOnFailure(result);
        // always the same id, so a new message replaces the previous notification
        this.notificationManager.notify(899896, this.notificationBuilder.build());
        return UnitValue.INSTANCE;
    }
}
