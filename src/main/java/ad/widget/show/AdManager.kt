/*
 * Shows an ad and runs the SDK's sync steps. Every lateinit dependency must be assigned before any
 * method here uses it, or Kotlin throws UninitializedPropertyAccessException. showAd picks an ad,
 * gives it a fresh random id, and logs and tracks the impression before telling the handler. It
 * then registers an AdCommunication under a second random id and starts AdActivity with that id in
 * the intent. synchronizeAll runs three stages in a fixed order and stops at the first failure,
 * flushing analytics before rethrowing.
 */
package ad.widget.show

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.Window
import io.tormera.sdk.TormeraRewards
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.ads.AdActivity
import kotlinx.coroutines.Dispatchers
import java.util.UUID

internal class AdManager(
    private val networkMonitor: NetworkMonitor,
    private val repository: AdSession,
    private val logger: Logger,
) {
    /**
     * Assigned from outside after construction; nothing here checks isInitialized.
     */
    lateinit var adPicker: AdPicker
    lateinit var adAssetCleaner: AdAssetCleaner
    lateinit var imageCache: ImageCache
    lateinit var imageLoader: AdPlayer
    lateinit var impressionTracker: AdEventTracker2
    lateinit var adSessionStore: SessionStore
    lateinit var consentStore: ConsentStore
    lateinit var userStore: UserStore
    lateinit var configProvider: ConfigRepository
    lateinit var synchronizer: AdSynchronizer
    lateinit var controller: AdController
    lateinit var rewardsManager: RewardManager
    lateinit var analyticsSynchronizer: AnalyticsSynchronizer
    lateinit var manifestSynchronizer: ManifestSynchronizer
    lateinit var rewardItems: List<Reward>

    /**
     * The partition keeps the source order within each side. For example, entries [a claimed, b
     * unclaimed, c claimed] give claimed [a, c] and unclaimed [b]. An empty list gives two empty
     * lists.
     */
    fun buildRewards(): TormeraRewards {
        val pendingRewards = rewardsManager.appSheet

        val (claimed, unclaimed) = pendingRewards.partition { it.claimed }

        return TormeraRewards(
            claimed.map { it.name },
            unclaimed.map { it.name }
        )
    }

    suspend fun showAd(
        activity: Activity,
        adType: AdType2,
        adHandler: ResultHandler
    ) {
        // A null pick throws before anything is logged, tracked or reported to the handler.
        val selectedAd = adPicker.pick() ?: throw ShowError(ShowError.ShowErrorType.NO_AD_AVAILABLE)
        val adId = UUID.randomUUID().toString()
        // A picked ad with a null creative throws NullPointerException here, still before any
        // logging.
        val adRecord = AdRecord(adType, adId, selectedAd.campaign, selectedAd.creative!!)

        // track impression
        repository.group.log(EventType.IMPRESSION, adRecord)

        repository.tracker.track(AdEvent2.DEFAULT, adRecord)

        // The handler hears of the impression before the activity is started, so it is called even
        // if the registration or launch below throws.
        adHandler.onShowImpression(adRecord.id)

        // The communication's own id is a separate UUID from adRecord.id, and it is the id sent to
        // the activity.
        val communication = AdCommunication(
            adRecord,
            adHandler,
            repository,
            SecondarySensorTracker(
                AdLogger(SecondarySensorTracker::class.java.simpleName),
                repository,
                controller.manager,
                adRecord,
                Dispatchers.Main
            ),
            networkMonitor,
            configProvider,
            rewardsManager,
            imageLoader,
            UUID.randomUUID().toString()
        )

        // Throws if an ad with the same id is already showing
        AdCommunicationRegistry.add(communication)

        val intent = Intent(activity, AdActivity::class.java)

        // Hand the caller's display cutout mode on to the ad activity
        var layoutInDisplayCutoutMode: Int? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var window: Window? = null
            var ctx: Context? = activity
            // The loop stops on the first Activity in the wrapper chain. Since the argument is
            // already an Activity, the first pass takes its window.
            while (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    window = ctx.window
                    break
                }
                ctx = ctx.baseContext
            }

            val layoutParams = window?.attributes
            // The value stays null when the window or its attributes are null, and also below API
            // R.
            layoutInDisplayCutoutMode = layoutParams?.layoutInDisplayCutoutMode
        }
        intent.putExtra("pAOKCM", layoutInDisplayCutoutMode)
        AdIntentHelper.prepare(intent, activity)
        // The ad activity receives the registered communication's id, not the ad record's id.
        intent.putExtra("AD_ACTIVITY_ID_INTENT_KEY", communication.id)

        activity.startActivity(intent)
    }

    /**
     * On success, analytics is flushed once, just before synchronizer.run. If that flush or run
     * throws, the catch flushes again and then rethrows.
     */
    suspend fun synchronizeAll() {
        try {
            manifestSynchronizer.sync()
        } catch (e: Exception) {
            analyticsSynchronizer.flush()
            throw e
        }
        try {
            rewardsManager.reloadAndPurge()
        } catch (e: Exception) {
            analyticsSynchronizer.flush()
            throw e
        }
        try {
            analyticsSynchronizer.flush()
            synchronizer.run()
        } catch (e: Exception) {
            analyticsSynchronizer.flush()
            throw e
        }
    }
}
