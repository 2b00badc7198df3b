package com.google.ik_sdk.ads4;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import ad.widget.show.LifecycleEventsObserver;
import ad.widget.show.LifecycleHolder;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Lifecycle observer that calls the start callback on start and the stop callback on stop and
 * destroy.
 */
public final class LifecycleCallbackObserver implements LifecycleEventsObserver {
    public final Function0 onStartCallback;
    public final Function0 onStopCallback;
    public final Context context;

    public LifecycleCallbackObserver(Context context, Function0 onStopCallback, Function0 onStartCallback) {
        this.onStopCallback = onStopCallback;
        this.context = context;
        this.onStartCallback = onStartCallback;
    }

    @Override
    public final void onDestroy(LifecycleHolder owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleEventsObserver.super.onDestroy(owner);
        // Destroy calls the stop callback too, so teardown runs even when no stop event came
        // first.
        onStopCallback.invoke();
        Context context = this.context;
        try {
            Result.Companion companion = Result.Companion;
            Unit unit = null;
            // Removal only happens when the context itself is a lifecycle owner; otherwise nothing
            // is detached.
            LifecycleHolder holder = context instanceof LifecycleHolder ? (LifecycleHolder) context : null;
            if (holder != null) {
                Lifecycle lifecycle = holder.getLifecycle();
                if (lifecycle != null) {
                    // Detach this observer from the context's lifecycle
                    lifecycle.d(this);
                    unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onStart(LifecycleHolder owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleEventsObserver.super.onStart(owner);
        this.onStartCallback.invoke();
    }

    @Override
    public final void onStop(LifecycleHolder owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleEventsObserver.super.onStop(owner);
        this.onStopCallback.invoke();
    }
}
