/*
 * Starts the reward-claim flow. It checks connectivity and looks for unclaimed rewards, throwing a
 * ClaimRewardError when either is missing, and then bundles everything the claim screen needs into
 * a ClaimRewardCommunication. That object is stored in CommunicationRegistry under a random id,
 * and only that id travels in the Intent that opens ClaimRewardActivity. The activity start runs
 * in a coroutine launched on mainDispatcher, so claimReward can return before the screen opens.
 */
package ad.widget.show

import android.app.Activity
import android.content.Intent
import android.os.Build
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class ClaimRewardManager(
    private val networkMonitor: NetworkMonitor,
    private val repository: AdSession,
    private val rewardsManager: RewardManager,
    private val appSheet: AppSheet,
    private val configProvider: ConfigProvider,
    private val imageLoader: ImageLoader,
    private val logger: AnalyticsLogger,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

    init {
        // Monitoring is started once per manager, when it is constructed, before any claimReward
        // call reads networkMonitor.state().
        networkMonitor.startMonitoring()
    }

    suspend fun claimReward(
        activity: Activity,
        rewardScreenListener: RewardScreenListener,
        onRewardClaimed: () -> Unit,
    ) {
        if (!networkMonitor.state().connected) {

            throw ClaimRewardError(
                type = ClaimRewardError.ClaimRewardErrorType.NO_CONNECTION
            )
        }

        // Only rewards whose claimed flag is false go to the screen. An empty result ends the flow
        // with NO_UNCLAIMED_REWARDS instead of opening an empty screen.
        val unclaimedRewardStates = rewardsManager.getRewards()
            .filter { !it.claimed }

        val rewardStates = unclaimedRewardStates.toList()
        if (rewardStates.isEmpty()) {

            throw ClaimRewardError(
                type = ClaimRewardError.ClaimRewardErrorType.NO_UNCLAIMED_REWARDS
            )
        }

        val claimRewardCommunication = ClaimRewardCommunication(
            networkMonitor = networkMonitor,
            configProvider = configProvider,
            appSheet = appSheet,
            repository = repository,
            rewardsManager = rewardsManager,
            rewardStates = rewardStates,
            rewardScreenListener = rewardScreenListener,
            imageLoader = imageLoader,
            onRewardClaimed = onRewardClaimed,
            id = UUID.randomUUID().toString(),
        )

        if (CommunicationRegistry.communications.containsKey(claimRewardCommunication.id)) {
            throw IllegalStateException("Claim reward screen already showing")
        } else {

            // The entry is keyed by the same id that is put into the Intent below, so it has to be
            // registered before the activity is started.
            CommunicationRegistry.communications[claimRewardCommunication.id] =
                claimRewardCommunication
        }

        // This scope is not tied to the caller. Exceptions thrown in this block never reach
        // claimReward's caller.
        CoroutineScope(mainDispatcher).launch {
            AdEventTracker2.instance.track(
                adSession = repository.getSession(),
                offerId = null,
                eventStatus = EventStatus.OFFLINE
            )
            rewardScreenListener.onRewardScreenShown()

            val claimRewardIntent = Intent(activity, ClaimRewardActivity::class.java)
            claimRewardIntent.putExtra(
                "CLAIM_REWARD_ID_INTENT_KEY",
                claimRewardCommunication.id
            ) // so receiver can look up

            // The cutout mode is read only on API level R and above. On older versions the extra
            // is null.
            val displayCutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val window = getActivity(activity)?.window
                val attributes = window?.attributes

                attributes?.layoutInDisplayCutoutMode
            } else null

            claimRewardIntent.putExtra("pAOKCM", displayCutoutMode)

            IntentHelper.instance.attach(claimRewardIntent, activity)

            activity.startActivity(claimRewardIntent)
        }
    }
}
