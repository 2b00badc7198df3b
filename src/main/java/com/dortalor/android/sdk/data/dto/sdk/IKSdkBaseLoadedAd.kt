/*
 * Wraps a network's ad object of type T; by default uuid is a fresh random value for each instance
 * and lastTimeLoaded is the creation time, though both can be passed in.
 */
package com.dortalor.android.sdk.data.dto.sdk

import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.DelegatingAdListener
import java.util.UUID

/**
 * A loaded ad waiting in a network's cache: the network's ad object with the unit it came from,
 * its priorities, when it was loaded and the listeners its events go to. Each one gets its own uuid.
 */
open class IKSdkBaseLoadedAd<T> @JvmOverloads constructor(
    val unitId: String?,
    var loadedAd: T?,
    val adPriority: Int,
    val showPriority: Int,
    var lastTimeLoaded: Long = System.currentTimeMillis(),
    val uuid: String = UUID.randomUUID().toString()
) {
    /**
     * The network, format and both listeners are set after construction and stay null until
     * something assigns them.
     */
    var adNetwork: String? = null
    var adFormat: String? = null
    var listener: AdEventListener? = null
    var listener2: DelegatingAdListener? = null
}
