/*
 * Coroutine body that binds the app to an external logging service, but only when that service's
 * package is installed on the device. It takes the package name of the IKSdkConnectInterface
 * class, asks PackageManager for it, and treats NameNotFoundException as not installed. When the
 * package is installed, it binds using the shared DeviceInfoProvider.serviceConnection, so the
 * connect and disconnect callbacks land in that one object. Both stages turn exceptions into a
 * failure value instead of throwing, and the job always finishes with Unit.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two-argument suspend lambda receives a coroutine scope and a completion continuation; the
 * Context captured at construction is reused by every copy made in create.
 */
public final class BindConnectServiceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Filled in by create with the scope the coroutine was launched in; it is null on the
     * prototype instance built by the constructor.
     */
    public Object scope;

    public BindConnectServiceJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own copy so that the scope field of one run never leaks into
        // another.
        BindConnectServiceJob jobVar = new BindConnectServiceJob(this.context, continuation);
        jobVar.scope = obj;
        return jobVar;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((BindConnectServiceJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            // getPackage can return null when no package is defined for the class; installedBox
            // then stays null and the bind step is skipped.
            Package connectPackage = IKSdkConnectInterface.class.getPackage();
            Boolean installedBox = null;
            if (connectPackage != null) {
                Intrinsics.checkNotNullExpressionValue(connectPackage, "`package`");
                String name = connectPackage.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                Intrinsics.checkNotNullParameter(name, "packageName");
                Intrinsics.checkNotNullParameter(packageManager, "packageManager");
                // The logging service can only be bound when its package is installed
                boolean installed = true;
                try {
                    // Flag 0 asks only for basic package info; the call serves purely as an
                    // existence test, and its return value is not needed.
                    packageManager.getPackageInfo(name, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
                installedBox = Boxing.boxBoolean(installed);
            }
            result = (installedBox);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // A failure value and a null both count as not installed, so only a confirmed true moves
        // on to binding.
        Boolean bool = (Boolean) (!(result instanceof Result.Failure) ? result : null);
        if (bool != null && bool) {
            Context bindContext = this.context;
            try {
                Result.Companion companion = Result.Companion;
                // The action plus setPackage form an explicit intent limited to the logging
                // service's own package, which bindService requires.
                Intent intent = new Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface");
                intent.setPackage("com.dortalor.android.sdk.ik_log");
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                // already running while the binding lasts.
                result = (Boxing.boxBoolean(bindContext.bindService(intent, DeviceInfoProvider.serviceConnection, 1)));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = (ResultKt.createFailure(th));
            }
        }
        return Unit.INSTANCE;
    }
}
