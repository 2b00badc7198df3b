/*
 * Receives the logging service's binder and publishes it into DeviceInfoProvider's static fields.
 * On connect, it resolves the binder to an IKSdkConnectInterface, stores it, copies the service's
 * log level and registers a ConnectCallback; on disconnect, it clears both fields. Any exception
 * during connect is caught and wrapped in a failure value that is discarded, so an error from the
 * remote service never escapes this callback.
 */
package com.google.ik_sdk.ads4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.remote.ConnectInterfaceProxy;
import com.google.ik_sdk.remote.ConnectInterfaceStub;
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

public final class IkServiceConnection implements ServiceConnection {

    public IkServiceConnection(){}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            Result.Companion companion = Result.Companion;
            DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;

            int transactionId = ConnectInterfaceStub.transactionId;
            Unit unit = null;
            IKSdkConnectInterface asInterface = null;
            if (iBinder != null) {
                // Prefer the in-process interface, otherwise talk to the binder through a proxy
                IInterface localInterface = iBinder.queryLocalInterface("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface");
                if (localInterface != null && (localInterface instanceof IKSdkConnectInterface)) {
                    asInterface = (IKSdkConnectInterface) localInterface;
                } else {
                    asInterface = new ConnectInterfaceProxy(iBinder);
                }
            }
            // With a null binder, the interface is stored as null and the log level is reset to
            // null, the same state a disconnect leaves behind.
            DeviceInfoProvider.connectInterface = asInterface;
            DeviceInfoProvider.setLogLevel(asInterface != null ? asInterface.ikLogLevel() : null);
            IKSdkConnectInterface iKSdkConnectInterface = DeviceInfoProvider.connectInterface;
            if (iKSdkConnectInterface != null) {
                // The callback is registered only after the interface and log level are set, so a
                // callback that arrives early finds them in place.
                iKSdkConnectInterface.registerCallback(new ConnectCallback());
                unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // The interface is dropped first so that no later call goes to a dead binder, and then the
        // log level is cleared.
        DeviceInfoProvider.connectInterface = null;
        DeviceInfoProvider.setLogLevel((String) null);
    }
}
