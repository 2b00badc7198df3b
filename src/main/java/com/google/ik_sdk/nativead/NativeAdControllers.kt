/*
 * Gives callers a fixed name for the native widget loader and a show entry point. The entry logs
 * the start, wraps the callback, and launches the network-specific show coroutine on the manager's
 * scope. It then returns at once; the result arrives only through the listeners.
 */
package com.google.ik_sdk.nativead

import ad.widget.show.AdObject
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope

/** The native controllers as ad.widget.show.ShowWidgetAdCoroutine names them: the widget's loader is [AdLoaderManager]. */
object NativeAdControllers {
    @JvmStatic
    val widgetLoader: AdLoaderManager get() = AdLoaderManager
}

/**
 * Shows the native ad the app loaded ([displayWidgetAdView]) in [adView] through its network's
 * controller (the first commit's [ShowAdByNetworkCoroutine]); the outcome goes to [adCallback].
 */
@Suppress("UNCHECKED_CAST")
fun AdLoaderManager.showWithDisplayAdView(screen: String, adView: IKWidgetAdViewCore, adLayout: IkmWidgetAdLayout, displayWidgetAdView: AdObject, adCallback: AdShowListener) {
    AdLogger.log("IKNativeController_", ShowWithDisplayLog.instance)
    // One wrapped listener is shared by the dispatcher and the coroutine, while the raw adCallback
    // is passed beside it.
    val listener = NullSafeShowListener(adCallback)
    // The block is cast unchecked to a scope-receiver suspend function, which is why the warning
    // is suppressed. Launching on the manager's scope ties the show's lifetime to that scope.
    CoroutineLauncher.launch(scope, ShowAdByNetworkCoroutine(displayWidgetAdView, screen, adView, adLayout, AdEventDispatcher(listener), adCallback, listener, null) as suspend CoroutineScope.() -> Unit)
}
