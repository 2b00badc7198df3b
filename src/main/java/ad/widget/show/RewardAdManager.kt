/*
 * Routes rewarded-ad load and show requests to the ad SDK while holding the app's listeners only
 * through weak references. Each request gets a fresh random UUID, and the listener is stored under
 * it. For loads, the SDK-side listener receives this manager and the id, so the app's listener can
 * later be fetched once through takeLoadListener. Binding a Lifecycle stores its coroutine scope
 * and starts lifecycle registration on the main dispatcher. destroy drops all stored listeners and
 * cancels that scope.
 */
package ad.widget.show

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.ik_sdk.reward.NamedLazyEventMessage
import com.google.ik_sdk.reward.RegisterLifecycleObserver
import com.google.ik_sdk.reward.StartRunF1Message
import com.google.ik_sdk.reward.StartRunF2Message
import com.google.ik_sdk.reward.StartRunMessage
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class RewardAdManager() {
    /**
     * Keyed by request id; if the listener has been garbage-collected, takeLoadListener returns
     * null for that id.
     */
    val loadCallbacks = mutableMapOf<String, WeakReference<AdLoadListener?>>()
    private val showCallbacks = mutableMapOf<String, WeakReference<AdsCallback?>>()
    var scope: CoroutineScope? = null

    constructor(life: Lifecycle) : this() {
        bindLifecycle(life)
    }

    companion object

    fun logRewardEvent(place: String, function: () -> Any?) {
        AdLogger.log("IKRewardAd", NamedLazyEventMessage(place, function))
    }

    fun bindLifecycle(life: Lifecycle) {
        scope = life.coroutineScope
        // Runs in the lifecycle's own scope, the same scope that destroy later cancels.
        CoroutineLauncher.launch(
            life.coroutineScope,
            Dispatchers.Main,
            RegisterLifecycleObserver(life, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** The app's listener of load [id], once: the entry is removed. */
    fun takeLoadListener(id: String): AdLoadListener? = loadCallbacks.remove(id)?.get()

    fun destroy() {
        loadCallbacks.clear()
        showCallbacks.clear()
        // runCatching swallows any failure from cancel, so destroy still finishes once the maps
        // are cleared.
        runCatching {
            scope?.cancel()
        }
    }

    fun loadAd(screen: String, q: AdLoadListener?) {
        logRewardEvent("loadAd", StartRunMessage.INSTANCE)
        // A new id for each call keeps concurrent loads from overwriting each other's listener.
        val id = UUID.randomUUID().toString()
        loadCallbacks[id] = WeakReference(q)
        com.google.ik_sdk.reward.RewardAdManager.loadAd(com.google.ik_sdk.reward.AdLoadListener(this, id), screen)
    }

    fun showRewardedAd(activity: Activity?, screen: String, fa: AdsCallback?) {
        logRewardEvent("showAd", StartRunF1Message.INSTANCE)
        val id = UUID.randomUUID().toString()
        showCallbacks[id] = WeakReference(fa)
        // The listener passed on is the one just stored, read back through its weak reference.
        AdLoader.showRewardedAdCore(WeakReference(activity).get(), screen, showCallbacks[id]?.get())
    }

    fun showRewardedAdWithOptions(
        activity: Activity?,
        screen: String,
        fa: AdsCallback?,
        timer: CountdownTimer?
    ) {
        logRewardEvent("showAd", StartRunF2Message.INSTANCE)
        val id = UUID.randomUUID().toString()
        showCallbacks[id] = WeakReference(fa)
        AdLoader.showRewardedAdCore(
            WeakReference(activity).get(),
            screen,
            showCallbacks[id]?.get(),
            timer
        )
    }

    /**
     * The rewarded show with the app's loading step, for callers that listen with a
     * RewardAdShowListener: the same as [showRewardedAdWithOptions].
     */
    fun showRewardAd(
        activity: Activity?,
        screen: String,
        listener: RewardAdShowListener?,
        timer: CountdownTimer?
    ) = showRewardedAdWithOptions(activity, screen, listener, timer)
}
