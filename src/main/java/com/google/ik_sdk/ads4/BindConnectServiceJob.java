package com.google.ik_sdk.ads4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import ad.widget.show.ResultWrapper;
import ad.widget.show.ResultHandler;
import ad.widget.show.BooleanBoxer;
import ad.widget.show.Preconditions;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that binds the logging service, but only when the package holding
 * IKSdkConnectInterface is installed.
 */
public final class BindConnectServiceJob extends SuspendLambda implements SuspendFunction2 {
    public final Context context;
    public Object scope;

    public BindConnectServiceJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindConnectServiceJob jobVar = new BindConnectServiceJob(this.context, continuation);
        // The scope handed to create is kept in this field and read back in invokeSuspend.
        jobVar.scope = obj;
        return jobVar;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((BindConnectServiceJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Object result = null;
        try {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            // The package name comes from the interface class itself. If it has no package, the
            // result stays null and nothing is bound.
            Package connectPackage = IKSdkConnectInterface.class.getPackage();
            Boolean installedBox = null;
            if (connectPackage != null) {
                Preconditions.checkNotNullExpressionValue(connectPackage, "`package`");
                String name = connectPackage.getName();
                Preconditions.checkNotNullExpressionValue(name, "it.name");
                PackageManager packageManager = context.getPackageManager();
                Preconditions.checkNotNullExpressionValue(packageManager, "context.packageManager");
                Preconditions.checkNotNullParameter(name, "packageName");
                Preconditions.checkNotNullParameter(packageManager, "packageManager");
                // The logging service can only be bound when its package is installed
                boolean installed = true;
                try {
                    // Flags 0 means only existence is checked. NameNotFoundException is the signal
                    // for "not installed".
                    packageManager.getPackageInfo(name, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
                installedBox = BooleanBoxer.box(installed);
            }
            result = ResultWrapper.wrap(installedBox);
        } catch (Throwable th) {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            result = ResultWrapper.wrap(ResultHandler.createFailure(th));
        }
        // Binding happens only for an explicit true. A null or failed check skips it.
        Boolean bool = (Boolean) (!ResultWrapper.isFailure(result) ? result : null);
        if (bool != null && bool) {
            Context bindContext = this.context;
            try {
                ResultWrapper.Companion companion = ResultWrapper.COMPANION;
                // An explicit package is set on the intent so it resolves to that one app's
                // service.
                Intent intent = new Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface");
                intent.setPackage("com.dortalor.android.sdk.ik_log");
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed. The
                // shared connection receives the binder.
                result = ResultWrapper.wrap(BooleanBoxer.box(bindContext.bindService(intent, DeviceInfoProvider.serviceConnection, 1)));
            } catch (Throwable th) {
                ResultWrapper.Companion companion = ResultWrapper.COMPANION;
                result = ResultWrapper.wrap(ResultHandler.createFailure(th));
            }
        }
        return Unit.INSTANCE;
    }
}
