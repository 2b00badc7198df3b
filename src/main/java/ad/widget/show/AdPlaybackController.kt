/*
 * Drives one ad's video playback for Compose UI. The player calls onProgress and onFinish, which
 * update observable states and send each playback milestone once, in order, to the video tracker,
 * the event tracker and the ad listener. communication, adId, behaviour and adPlayer are lateinit,
 * so they must be assigned before any callback or updateState runs. updateState rebuilds the
 * install-card metadata exposed by getAppInstallMeta, and observeBehaviour lets behaviour actions
 * show the end card or skip.
 */
package ad.widget.show

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import io.tormera.sdk.ShowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.round

internal class AdPlaybackController : AdViewBase(), PlaybackListener {
    private val TAG = Logger(AdPlaybackController::class)

    internal lateinit var adPlayer: AdPlayer
    var isStarted = false
    val isEndCardShown = mutableStateOf(false)
    val isPrepared = mutableStateOf(false)
    val progress = mutableStateOf(0f)
    val duration = mutableStateOf(1f)
    val isVisible = mutableStateOf(false)
    val isFinished = mutableStateOf(false)
    val isCompleted = mutableStateOf(false)
    val errorHandler = ErrorHandler()
    var playbackListener: PlaybackProgressListener? = null
    var isClaimedLater = false
    private var quartileStage = 0
    lateinit var communication: AdCommunication
    lateinit var networkToken: Subscriptions.Subscription

    internal lateinit var adId: String
    internal lateinit var behaviour: AdBehaviour

    private var adSize: AdSize? = null
    private lateinit var _appInstallMeta: MutableState<AppInstallMeta>
    val isResetPending = mutableStateOf(false)
    private var loadJob: Job? = null
    val isSkippable = mutableStateOf(false)
    var isSkipped = false

    override fun onDestroy() {
        super.onDestroy()
        // Returns early when communication was never assigned; after this check, adPlayer,
        // networkToken and behaviour are used as though they were assigned too.
        if (!this::communication.isInitialized) return
        adPlayer.release()
        networkToken.dispose()
        behaviour.release()
    }

    override fun onProgress(currentTime: Float, totalDuration: Float) {
        // duration starts at the placeholder 1f and takes the player's total from the first
        // callback that still sees 1f.
        if (duration.value == 1f) duration.value = totalDuration
        progress.value = currentTime

        // progress keeps updating, but no milestones are sent once playback has finished or been
        // skipped.
        if (isFinished.value) return

        // Playback ratio rounded to two decimals
        val percentage = round(currentTime / totalDuration * 100.0) / 100.0
        val conversionId = communication.ad
        val payload = communication.trackers
        val percent = quartileStage
        // At most one milestone is sent per callback. A first callback at 0.6 sends only START,
        // and the following callbacks then send FIRST_QUARTILE, MIDPOINT and THIRD_QUARTILE one at
        // a time. At stage 4 no milestone is sent.
        val event = when {
            percent == 0 && percentage > 0.0 -> { quartileStage++; PlaybackQuartile.START }
            percent == 1 && percentage >= 0.25 -> { quartileStage++; PlaybackQuartile.FIRST_QUARTILE }
            percent == 2 && percentage >= 0.5 -> { quartileStage++; PlaybackQuartile.MIDPOINT }
            percent == 3 && percentage >= 0.75 -> { quartileStage++; PlaybackQuartile.THIRD_QUARTILE }
            else -> null
        }
        if (event != null) {
            TAG.debug("onPlaying - ${event.name}")
            payload.videoTracker().track(event.trackingEvent, conversionId)
            payload.eventTracker().track(AdEvent("show_playback", mapOf("event" to event.playbackEvent.value)), conversionId)
            communication.listener.onShowPlaybackEvent(event.playbackEvent)
            if (event == PlaybackQuartile.START) behaviour.onPlaybackStarted()
        }
    }

    override fun onFinish() {
        // Sends the complete and VIDEO_END events at most once, and never after skip has set
        // isFinished.
        if (isFinished.value) return

        TAG.debug("onFinish - adId = $adId")
        isFinished.value = true
        val payload = communication.trackers
        val conversionId = communication.ad
        payload.eventTracker().track(AdEvent.showComplete(null), conversionId)
        payload.videoTracker().track(EventType.VIDEO_END, conversionId)
        isCompleted.value = true
    }

    fun onClaimLaterClick(activity: Activity) {
        TAG.debug("onClaimLaterClick - adId = $adId")
        isClaimedLater = true
        behaviour.claimLater(activity, ClaimSource.AUTO)
    }

    fun showAd(activity: Activity, type: AdSize) {
        TAG.debug("showAd($adId, $type)")
        val sf = when (type) {
            AdSize.SMALL -> ClaimSource.OVERLAY
            AdSize.FULLSCREEN -> ClaimSource.ENDSCREEN
        }
        behaviour.claim(activity, sf)
    }

    fun onShowError(error: ShowError) {
        TAG.error("onShowError($adId, ${error.type})")
        errorHandler.report(error)
    }

    fun updateState(useSkipButton: Boolean = communication.configProvider.current().useSkipButton) {
        // The card is small while the ad plays and fullscreen after it finishes or is skipped.
        adSize = if (isFinished.value) AdSize.FULLSCREEN else AdSize.SMALL

        val report = communication.ad.content.appInstall
        val remoteConfig = report.iconUrl?.let { communication.assetLoader.load(it) }
        val usedCount = communication.rewardStore.pendingRewards.filter { !it.isClaimed }.size
        val meta = AppInstallMeta(
            adSize,
            useSkipButton,
            communication.ad.adType == AdType.REWARDED,
            report.title,
            remoteConfig?.result?.getOrNull(),
            usedCount,
        )
        // The first call creates the state holder, and later calls only replace its value, so a
        // State that getAppInstallMeta returned earlier sees each update. Calling
        // getAppInstallMeta before any updateState hits the unset lateinit.
        if (this::_appInstallMeta.isInitialized) _appInstallMeta.value = meta
        else _appInstallMeta = mutableStateOf(meta)
    }

    fun getAppInstallMeta(): State<AppInstallMeta> = _appInstallMeta

    fun scheduleReset() {
        // Does nothing unless a reset is pending. Otherwise it clears the flag after 2000 ms on an
        // IO coroutine and keeps the job so that ShowEndCard can cancel it.
        if (isResetPending.value == false) return
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            delay(2000L)
            isResetPending.value = false
        }
    }

    fun pause() {
        adPlayer.pause()
        playbackListener?.onPause()
    }

    fun resume() {
        adPlayer.resume()
        playbackListener?.onResume()
    }

    fun skip() {
        val payload = communication.trackers
        // A skip is reported as a SKIPPED show error plus a video SKIP event. Setting both finish
        // flags stops later milestones and makes onFinish send nothing.
        payload.eventTracker().track(AdEvent.showError(ShowError.a.SKIPPED), communication.ad)
        payload.videoTracker().track(EventType.SKIP, communication.ad)
        isFinished.value = true
        isCompleted.value = true
        isEndCardShown.value = false
        isSkipped = true
    }

    fun observeBehaviour() {
        if (!isSkippable.value) return
        // adSize stays null until updateState runs, and a null adSize still passes this check.
        if (adSize == AdSize.FULLSCREEN) return
        behaviour.observe { action ->
            when (action) {
                Action.ShowEndCard -> {
                    pause(); isEndCardShown.value = true
                    // Cancelling the timer keeps scheduleReset's delayed write from running after
                    // the end card appears.
                    loadJob?.cancel(); isResetPending.value = false
                }
                Action.Skip -> skip()
                else -> Unit
            }
        }
    }
}
