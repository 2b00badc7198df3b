/*
 * Server side of the logging service's binder. onTransact matches the incoming code against
 * transactionId, checks the interface token, calls the implementation, and writes the no-exception
 * marker before any result, in the order the proxy reads them. transactionId is a static field
 * that ConnectInterfaceProxy also reads, so the two sides agree on the codes. Any other code goes
 * to Binder's default handling.
 */
package com.google.ik_sdk.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dortalor.android.sdk.ik_log.IKSdkConnectCallback;
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

/**
 * The binder side of the companion logging app's service: calls that come over the binder
 * ({@link ConnectInterfaceProxy}) reach the implementation's methods.
 */
public abstract class ConnectInterfaceStub extends Binder implements IKSdkConnectInterface {
    /** The code of the first call (ikLogLevel); registerCallback is the next one. */
    public static int transactionId = IBinder.FIRST_CALL_TRANSACTION;

    public ConnectInterfaceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == transactionId) {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor token, so a mismatched client never reaches ikLogLevel.
            data.enforceInterface(DESCRIPTOR);
            String level = ikLogLevel();
            reply.writeNoException();
            reply.writeString(level);
            return true;
        }
        if (code == transactionId + 1) {
            data.enforceInterface(DESCRIPTOR);
            IBinder binder = data.readStrongBinder();
            IKSdkConnectCallback callback = null;
            if (binder != null) {
                // queryLocalInterface returns the callback object itself when it lives in this
                // process. Otherwise the binder is wrapped in a lambda that returns the raw
                // binder, so registerCallback gets an IKSdkConnectCallback for every non-null
                // binder.
                callback = binder.queryLocalInterface(IKSdkConnectCallback.DESCRIPTOR) instanceof IKSdkConnectCallback
                        ? (IKSdkConnectCallback) binder.queryLocalInterface(IKSdkConnectCallback.DESCRIPTOR)
                        : () -> binder;
            }
            registerCallback(callback);
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
