/*
 * Both methods are abstract, so an implementer must handle both outcomes; success carries no ad
 * object.
 */
package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The outcome of a custom-event load: an ad is available, or the load failed. */
interface AdLoadCallback2 {
    fun onSuccess()

    fun onFailure(error: IKAdError)
}
