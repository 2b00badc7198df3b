/*
 * Receives the outcome of a Glide bitmap load for a notification and continues the work in a
 * coroutine on the service's scope. On success, fcmImageJob gets the loaded bitmap together with
 * the data map and bundle. On failure, fcmDataJob runs with the same map and bundle but no image.
 */
package com.google.ik_sdk.fcm;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationIconTarget extends CustomTarget<Bitmap> {
    public final Bundle bundle;
    public final Map data;
    public final IkmCoreFMService service;

    public NotificationIconTarget(IkmCoreFMService service, Map data, Bundle bundle) {
        this.service = service;
        this.data = data;
        this.bundle = bundle;
    }

    /**
     * There is nothing to release, since the bitmap is passed on to the coroutine and not kept by
     * this target.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        CoroutineScope scope = IkmCoreFMService.getServiceScope(this.service);
        CoroutineLauncher.launch(scope, (s, c) -> FcmDataJobKt.fcmDataJob(this.service, this.data, this.bundle, c));
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        CoroutineScope scope = IkmCoreFMService.getServiceScope(this.service);
        CoroutineLauncher.launch(scope, (s, c) -> FcmImageJobKt.fcmImageJob(this.service, this.data, resource, this.bundle, c));
    }
}
