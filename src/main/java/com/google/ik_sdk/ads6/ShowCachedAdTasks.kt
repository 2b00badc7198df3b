/*
 * Wraps the two AdLoaderFallback cached-banner shows as suspend blocks that can be launched with a
 * scope. Each invoke only forwards its stored arguments to the matching loader method and returns
 * that method's result. What is shown, and when the listeners hear of it, is decided by the
 * loader.
 */
package com.google.ik_sdk.ads6

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope

/**
 * The MAX banner loader's shows of a cached banner as coroutine blocks (the Java loader launches
 * them): [showCachedAdSuspend] and [showCachedAdSuspendAlt]. The last constructor argument is the
 * unused continuation slot of the Java callers.
 */
internal class ShowCachedAdSuspend(
    private val loader: AdLoaderFallback,
    private val listener: AdEventListener2,
    private val placement: String,
    private val adUnitId: String,
    private val adView: IKWidgetAdViewCore,
    private val showListener: AdShowListener,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on. The show runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        loader.showCachedAdSuspend(listener, placement, adUnitId, adView, showListener)
}

/**
 * Same as ShowCachedAdSuspend, but it calls showCachedAdSuspendAlt.
 */
internal class ShowCachedAdSuspendAlt(
    private val loader: AdLoaderFallback,
    private val listener: AdEventListener2,
    private val placement: String,
    private val adUnitId: String,
    private val adView: IKWidgetAdViewCore,
    private val showListener: AdShowListener,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loader.showCachedAdSuspendAlt(listener, placement, adUnitId, adView, showListener)
}
