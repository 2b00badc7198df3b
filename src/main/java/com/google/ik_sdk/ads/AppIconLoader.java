/*
 * A coroutine body that returns the host activity's own application icon from the package manager.
 * It returns null when no package manager is available. create copies the activity into a fresh
 * instance bound to the new continuation, and invoke builds that instance and runs it at once with
 * Unit as the resume value.
 */
package com.google.ik_sdk.ads;

import android.content.pm.PackageManager;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import com.dortalor.android.sdk.activity.IkmASideC;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IkmASideC activity;

    public AppIconLoader(IkmASideC ikmasidec, Continuation continuation) {
        super(2, continuation);
        this.activity = ikmasidec;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppIconLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AppIconLoader) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failure delivered as the resume value is rethrown before any work is done.
            ResultKt.throwOnFailure(object);
            PackageManager packageManager = this.activity.getPackageManager();
            // getApplicationIcon throws NameNotFoundException when the package name is not found.
            // The catch below rethrows it unchanged instead of turning it into null.
            return packageManager != null ? packageManager.getApplicationIcon(activity.getPackageName()) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
