/*
 * Declares the logging service's two remote calls. Each throws RemoteException when the binder
 * call fails, for instance when the service process has died.
 */
package com.dortalor.android.sdk.ik_log;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The service of the companion logging app (package com.dortalor.android.sdk.ik_log) that the SDK
 * binds at its start: it tells the SDK's log level and takes the SDK's callback.
 */
public interface IKSdkConnectInterface extends IInterface {
    String DESCRIPTOR = "com.dortalor.android.sdk.ik_log.IKSdkConnectInterface";

    String ikLogLevel() throws RemoteException;

    void registerCallback(IKSdkConnectCallback callback) throws RemoteException;
}
