/*
 * Keeps an in-memory list of rewards loaded from `RewardRepository`, guarded by `mutex`. Save,
 * delete and claim each write to the repository first, then reload the whole list and push its
 * unclaimed rewards to `appSheet`. A network callback registered in `init` runs the same reload
 * and purge whenever the connection is reported as connected. The list is always replaced, never
 * edited in place.
 */
package ad.widget.show

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RewardManager(
    monitor: NetworkMonitor,
    private val repository: RewardRepository,
    private val adAssetCacheCleaner: AdAssetCleaner,
    private val appSheet: AppSheet,
    private val logger: AnalyticsLogger,
    private val ioDispatcher: CoroutineDispatcher,
) {

    private val mutex = Mutex()

    private var pendingRewards: List<Reward> = emptyList()
    private var networkSubscription: Subscriptions.Subscription

    init {
        networkSubscription = monitor.subscribe { state ->
            logger.d { "network - isConnected = ${state.isConnected}" }
            // Sync again once the connection is back
            if (state.isConnected) {
                // The subscription callback is not suspending, so each reconnect launches its sync
                // in a new scope on `ioDispatcher`.
                CoroutineScope(ioDispatcher).launch {
                    doSync()
                }
            }
        }
        monitor.refresh()
    }

    suspend fun claimReward(reward: Reward) {
        logger.d { "claim - reward = ${reward.id}" }
        repository.markClaimed(reward = reward)
        // Asset cleanup runs after the repository marks the reward claimed and before the reload,
        // which then drops it from the sheet.
        adAssetCacheCleaner.clean(response = reward)
        reloadAndPurge()
    }

    suspend fun purgeClaimedRewards() {
        logger.d { "purge - start" }
        // Only the snapshot copy is taken under the lock, so `appSheet.update` runs without
        // holding `mutex`; with pending [A claimed, B unclaimed] the sheet receives [B].
        mutex.withLock {
            pendingRewards.toList()
        }
            .filter { !it.isClaimed }
            .let { appSheet.update(it) }
        logger.d { "purge - done" }
    }

    suspend fun deleteReward(reward: Reward) {
        logger.d { "delete - reward = ${reward.id} - ${reward.info.activityName}" }
        repository.delete(reward = reward)
        reloadAndPurge()
    }

    suspend fun getRewards(): List<Reward> {
        logger.d { "get - rewards" }
        // Callers get a copy taken under the lock, not the field itself.
        return mutex.withLock { pendingRewards.toList() }
    }

    suspend fun saveReward(reward: Reward) {
        logger.d { "save - reward = ${reward.id} - ${reward.info.activityName}" }
        repository.save(reward = reward)
        reloadAndPurge()
    }

    private suspend fun doSync() {
        logger.d { "sync - start" }
        // A sync that finds the mutex held returns at once instead of waiting for it.
        if (mutex.isLocked) {
            logger.d { "sync - skip, locked" }
            return
        }
        reloadAndPurge()
    }

    private suspend fun reloadRewards(): Boolean {
        logger.d { "reload - start" }
        // The repository's full list replaces `pendingRewards`.
        val rewards = repository.getAll()
        // An empty result also clears the cache, so pendingRewards is emptied and the purge
        // clears the sheet.
        if (rewards.isEmpty()) {
            logger.d { "sync - rewards are empty" }
            mutex.withLock {
                this.pendingRewards = emptyList()
            }
            return true
        }
        mutex.withLock {
            this.pendingRewards = rewards
        }
        logger.d { "reload - done" }
        return true
    }

    private suspend fun reloadAndPurge() {
        logger.d { "reload and purge" }
        if (!reloadRewards()) return
        purgeClaimedRewards()
    }
}
