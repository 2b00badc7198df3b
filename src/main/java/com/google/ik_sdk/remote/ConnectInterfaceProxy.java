/*
 * Client side of the logging service's binder calls. Each method writes the interface token and
 * any argument into a pooled Parcel, sends a transaction, then reads back either a remote
 * exception or the result. The transaction codes come from ConnectInterfaceStub.transactionId and
 * must match that stub's onTransact: ikLogLevel uses transactionId and registerCallback uses
 * transactionId + 1.
 */
package com.google.ik_sdk.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dortalor.android.sdk.ik_log.IKSdkConnectCallback;
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

/** The companion logging app's service in another process, called over its binder. */
public final class ConnectInterfaceProxy implements IKSdkConnectInterface {
    private final IBinder remote;

    public ConnectInterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String ikLogLevel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(ConnectInterfaceStub.transactionId, data, reply, 0);
            // Rethrows an exception that the service wrote with writeException, so the string is
            // read only after a call that succeeded.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels go back to the pool in the finally block, even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerCallback(IKSdkConnectCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A null callback is sent as a null binder, and the stub then registers null.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(ConnectInterfaceStub.transactionId + 1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
