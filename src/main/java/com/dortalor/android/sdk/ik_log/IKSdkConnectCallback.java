/*
 * Names the callback binder interface through DESCRIPTOR, the token both processes must share for
 * calls to match.
 */
package com.dortalor.android.sdk.ik_log;

import android.os.IInterface;

/** The SDK's callback that it registers with the companion logging app's service. */
public interface IKSdkConnectCallback extends IInterface {
    String DESCRIPTOR = "com.dortalor.android.sdk.ik_log.IKSdkConnectCallback";
}
