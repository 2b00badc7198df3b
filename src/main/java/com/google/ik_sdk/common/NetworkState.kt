/*
 * Process-wide holder read from any thread: writes to the two volatile fields are seen by other
 * threads at once, while the manager and callback fields are plain.
 */
package com.google.ik_sdk.common

import android.net.ConnectivityManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/** The app's network state as the SDK's Application saw it at start, and its network callback. */
object NetworkState {
    @Volatile
    var networkType: SDKNetworkType = SDKNetworkType.TypeOther

    @Volatile
    var isConnected: Boolean = false

    /**
     * Null until set, so readers must check before use.
     */
    var connectivityManager: ConnectivityManager? = null

    var networkCallback: ConnectivityManager.NetworkCallback? = null
}
