/*
 * Results arrive untyped as Object; the receiver casts onLoaded's argument to the ad class it
 * expects.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The raw outcome of one network request: the network's ad object (a native ad, a banner view...)
 * or the error it failed with.
 */
public interface AdLoadCallback3 {
    void onLoaded(Object result);

    void onFailed(IKAdError error);
}
