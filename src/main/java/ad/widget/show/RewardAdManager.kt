package ad.widget.show

import android.app.Activity
import com.google.ik_sdk.reward.IKRewardAd
import com.google.ik_sdk.reward.LoadEvent
import com.google.ik_sdk.reward.RewardLifecycleAction
import com.google.ik_sdk.reward.RewardLoadListener
import com.google.ik_sdk.reward.RewardLogEvent
import com.google.ik_sdk.reward.ShowEvent
import com.google.ik_sdk.reward.ShowOptionsEvent
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class RewardAdManager() {
    private val loadCallbacks = mutableMapOf<String, WeakReference<AdLoadListener?>>()
    private val showCallbacks = mutableMapOf<String, WeakReference<AdsCallback?>>()
    private var scope: CoroutineScope? = null

    /**
     * Binds at construction; the no-argument form needs bindLifecycle before destroy can cancel
     * anything.
     */
    constructor(life: Lifecycle) : this() {
        bindLifecycle(life)
    }

    companion object

    private inline fun logRewardEvent(place: String, noinline function: () -> Any?) {
        AdLogger.log("IKRewardAd", RewardLogEvent(place, function))
    }

    fun bindLifecycle(life: Lifecycle) {
        // Keeps the lifecycle scope so destroy can cancel it later.
        scope = life.coroutineScope
        CoroutineLauncher.launch(
            life.coroutineScope,
            Dispatchers.Main,
            RewardLifecycleAction(life, this)
        )
    }

    /** The app's listener of load [id], once: the entry is removed. */
    fun takeLoadListener(id: String): AdLoadListener? = loadCallbacks.remove(id)?.get()

    fun destroy() {
        loadCallbacks.clear()
        showCallbacks.clear()
        // Cancelling the lifecycle scope may throw; runCatching keeps destroy from failing after
        // the maps are cleared.
        runCatching {
            scope?.cancel()
        }
    }

    fun loadAd(screen: String, q: AdLoadListener?) {
        logRewardEvent("loadAd", LoadEvent.instance)
        val id = UUID.randomUUID().toString()
        // Stored weakly under a fresh id, so the manager never keeps the listener alive by itself.
        loadCallbacks[id] = WeakReference(q)
        // The listener carries this manager and the id, letting the load result find its stored
        // callback.
        IKRewardAd.loadReward(RewardLoadListener(this, id), screen)
    }

    fun showRewardedAd(activity: Activity?, screen: String, fa: AdsCallback?) {
        logRewardEvent("showAd", ShowEvent.instance)
        val id = UUID.randomUUID().toString()
        showCallbacks[id] = WeakReference(fa)
        // Passes the callback from the map rather than fa, so the weak entry is what the show path
        // receives.
        AdLoader.showRewardedAdCore(WeakReference(activity).get(), screen, showCallbacks[id]?.get())
    }

    fun showRewardedAdWithOptions(
        activity: Activity?,
        screen: String,
        fa: AdsCallback?,
        timer: CountdownTimer?
    ) {
        logRewardEvent("showAd", ShowOptionsEvent.instance)
        val id = UUID.randomUUID().toString()
        showCallbacks[id] = WeakReference(fa)
        AdLoader.showRewardedAdCore(
            WeakReference(activity).get(),
            screen,
            showCallbacks[id]?.get(),
            timer
        )
    }
}
