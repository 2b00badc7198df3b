/*
 * The loaded view arrives as Any, so the receiver casts it to its view type.
 */
package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told how one banner view's load ended: the loaded view, or why none loaded. */
interface ViewLoadCallback {
    fun onLoadResult(result: Any)
    fun onLoadError(error: IKAdError)
}
