/*
 * All four methods are abstract; the suspend variant of the showed event can only be called from a
 * coroutine and may suspend its caller.
 */
package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What the caller of one full-screen show hears: the ad is on screen (with the priority of the
 * ad unit that showed it), it was closed, or it could not be shown.
 */
interface AdEventListener3 {
    fun onAdShowed(showPriority: Int)

    /** The showed event as seen from a coroutine that waits on it. */
    suspend fun onAdShowedSuspend(showPriority: Int)

    fun onAdDismiss()

    fun onAdShowFail(error: IKAdError)
}
