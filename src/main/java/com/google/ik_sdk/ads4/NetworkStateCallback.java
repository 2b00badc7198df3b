/*
 * Tracks network availability in SdkBootstrap.ready and forwards each change to every callback in
 * SdkBootstrap.listeners, so one registered system callback can serve many listeners.
 */
package com.google.ik_sdk.ads4;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public NetworkStateCallback() {
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // The flag is updated before the listeners run, so a listener reading SdkBootstrap.ready
        // sees the new state.
        SdkBootstrap.ready = true;
        for (ConnectivityManager.NetworkCallback callback : SdkBootstrap.listeners) {
            callback.onAvailable(network);
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        SdkBootstrap.ready = false;
        for (ConnectivityManager.NetworkCallback callback : SdkBootstrap.listeners) {
            callback.onLost(network);
        }
    }
}
