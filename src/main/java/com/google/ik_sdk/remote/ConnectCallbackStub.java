/*
 * Local binder object for the logging callback. The constructor registers this object under the
 * callback's DESCRIPTOR, so a lookup on this binder from the same process gets the object back
 * directly.
 */
package com.google.ik_sdk.remote;

import android.os.Binder;
import android.os.IBinder;

import com.dortalor.android.sdk.ik_log.IKSdkConnectCallback;

/** The binder side of the SDK's callback to the companion logging app. */
public abstract class ConnectCallbackStub extends Binder implements IKSdkConnectCallback {
    public ConnectCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
