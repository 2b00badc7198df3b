/*
 * Runs one callback when its owner starts and another when it stops. onDestroy also runs the stop
 * callback and then detaches this observer from the lifecycle of the stored context, if that
 * context is a LifecycleOwner. The removal targets the context's lifecycle, not the owner passed
 * in, so detachment only takes effect when the two are the same.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackObserver implements DefaultLifecycleObserver {
    public final Function0 onStartCallback;
    public final Function0 onStopCallback;
    public final Context context;

    public LifecycleCallbackObserver(Context context, Function0 onStopCallback, Function0 onStartCallback) {
        this.onStopCallback = onStopCallback;
        this.context = context;
        this.onStartCallback = onStartCallback;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        // ON_STOP is dispatched before ON_DESTROY, so for one owner the stop callback normally
        // runs twice and must tolerate repeated calls.
        onStopCallback.invoke();
        Context context = this.context;
        try {
            Result.Companion companion = Result.Companion;
            Unit unit = null;
            // A context that is not a LifecycleOwner, such as an Application, leaves the observer
            // attached. An exception during removal is discarded.
            LifecycleOwner holder = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
            if (holder != null) {
                Lifecycle lifecycle = holder.getLifecycle();
                if (lifecycle != null) {
                    // Detach this observer from the context's lifecycle
                    lifecycle.removeObserver(this);
                    unit = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        // Runs each time the owner reaches the started state, so it can fire many times across
        // stop and start cycles.
        this.onStartCallback.invoke();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        this.onStopCallback.invoke();
    }
}
