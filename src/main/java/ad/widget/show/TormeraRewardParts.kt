/*
 * Converts rewards between their in-memory form and database rows, and reports connectivity to
 * subscribers. RewardRepository reads, saves, marks and deletes rewards through the DAO as
 * StorableReward rows. NetworkMonitor answers state() on demand and, once startMonitoring has run,
 * pushes a fresh State to every subscriber whenever the default network appears or is lost.
 */
package ad.widget.show

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** A reward earned by watching a Tormera ad; [claimed] once the user claimed it. */
data class Reward(
    val id: String,
    val adType: String,
    val claimed: Boolean,
    val timestamp: Long,
    val clickSource: InstallClickSource?,
    val advertising: AdvertisingInfo,
) {
    val isClaimed: Boolean get() = claimed

    /** The reward's name: the promoted app's name. */
    val name: String get() = advertising.targetApp?.appstoreName ?: advertising.id

    val info: Info get() = Info(name)

    class Info(val activityName: String)

    /**
     * toStorable and of copy the same six fields, so a field added on one side must be added on
     * the other, or it is lost on a save and reload.
     */
    fun toStorable() = StorableReward(id, adType, claimed, timestamp, clickSource, advertising)

    companion object {
        fun of(row: StorableReward) =
            Reward(row.id, row.adType, row.claimed, row.timestamp, row.clickSource, row.advertising)
    }
}

/** The rewards kept in the SDK's database (table StorableReward). */
class RewardRepository(private val dao: RewardDao) {

    suspend fun getAll(): List<Reward> {
        @Suppress("UNCHECKED_CAST")
        val rows = dao.getAll() as List<StorableReward>
        return rows.map { Reward.of(it) }
    }

    suspend fun save(reward: Reward) {
        dao.insertAll(arrayOf(reward.toStorable()))
    }

    /**
     * Saves a copy with claimed set to true, and the Reward passed in is left as it was.
     */
    suspend fun markClaimed(reward: Reward) = save(reward.copy(claimed = true))

    suspend fun delete(reward: Reward) {
        dao.deleteByIds(listOf(reward.id))
    }
}

/** Subscriptions to a NetworkMonitor; cancel() ends one. */
object Subscriptions {
    class Subscription(private val onCancel: () -> Unit) {
        fun cancel() = onCancel()
    }
}

/** Tells subscribers whether the device is online, now and on each change. */
class NetworkMonitor(context: Context) {

    class State(val isConnected: Boolean) {
        val connected: Boolean get() = isConnected
    }

    private val connectivity = context.applicationContext.getSystemService(ConnectivityManager::class.java)
    /**
     * A copy-on-write list lets network callbacks iterate it while subscribe or cancel change it
     * on another thread.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(State) -> Unit>()
    private var monitoring = false

    @Suppress("DEPRECATION")
    fun state(): State = State(connectivity?.activeNetworkInfo?.isConnected == true)

    fun subscribe(listener: (State) -> Unit): Subscriptions.Subscription {
        listeners.add(listener)
        return Subscriptions.Subscription { listeners.remove(listener) }
    }

    /** Tells every subscriber the current state. */
    fun refresh() {
        val current = state()
        listeners.forEach { it(current) }
    }

    /** Follows the default network, telling subscribers when it comes or goes. */
    @Synchronized
    fun startMonitoring() {
        // Without a ConnectivityManager nothing is registered and monitoring stays false. The
        // synchronized flag check below keeps a second call from registering a second callback.
        val manager = connectivity ?: return
        if (monitoring) return
        monitoring = true
        runCatching {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                // Both events re-read the state instead of using the network argument, so
                // subscribers get the device's overall connectivity, on the callback's thread.
                override fun onAvailable(network: Network) = refresh()
                override fun onLost(network: Network) = refresh()
            })
        }
    }
}
