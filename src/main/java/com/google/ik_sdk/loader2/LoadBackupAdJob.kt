/*
 * Loads one backup ad so that the caller hears at most one outcome, and still hears one when
 * nothing reports. LoadBackupAdJob wraps the listener in OnceLoadListener, runs loadBackupAdJob,
 * and waits one load timeout plus a second, then reports NO_AD_FROM_SERVER if no outcome has come.
 * loadBackupAdJob checks the premium gate, the context and the fallback config, picks one ad unit,
 * and hands it to the loader for the config's network with a BackupFallbackListener as callback.
 * The atomic flag in OnceLoadListener lets the timeout and a late loader result race without a
 * second report.
 */
package com.google.ik_sdk.loader2

import ad.widget.show.AppContextHolder
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader2.AdController.Companion.logEvent
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal suspend fun AdController.loadBackupAdJob(
    listener: AdLoadListener2?,
    scope: CoroutineScope
) {
    if (!PremiumChecker.checkPremium()) {
        listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        logEvent("loadBackupAd", BackupLoadTag)
        return
    }

    // With no context this returns without reporting, and the timeout in LoadBackupAdJob then
    // reports the failure.
    val activity = WeakReference(AppContextHolder.instance.getContext()).get() ?: return
    val dto = preloadAdFallback() as? IKAdapterDto

    if (dto == null || !dto.enable) {
        listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        logEvent("loadBackupAd", BackupNoDataTag)
        return
    }

    val bridge = BackupFallbackListener(
        listener,
        this
    )

    // The units may be null, in which case every selection below yields null and the load fails
    // with NO_DATA_TO_LOAD_AD.
    val units = dto.adData

    // Take the first unit not labelled "nfx"; with the flag set and a loading config present, take the "nfx" unit instead
    val chosen: IKAdUnitDto? =
        if (NotificationIcons.isResumeScheduled) {
            val ikadCfg = loadingConfig
            val prefer = units?.firstOrNull { it.label == "nfx" }
            // Take units [a labelled nfx, b]: with the flag and a config, a is chosen, and without
            // a config, b is chosen. If no unit is labelled nfx and a config exists, the result is
            // null.
            if (ikadCfg != null) prefer else units?.firstOrNull { it.label != "nfx" }
        } else {
            units?.firstOrNull { it.label != "nfx" }
        }

    if (chosen == null){
        listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        return
    }
    // This failure goes through the bridge, unlike the missing-unit failure above, which reaches
    // the listener directly.
    if (dto.enablePreload != true) {
        bridge.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
        return
    }
    logEvent("loadBackupAd", BackupDtoLogEvent(dto))

    // Each loader gets a fresh unit carrying only the chosen ad unit id
    when (dto.adNetwork) {
        // The branches differ only in their loader and script name. A null loader skips the call
        // without a report, so the timeout supplies the outcome.
        AdNetwork.AD_MOB.value -> { // AdMob
            quinaryLoader?.loadAdUnit(
                priority = dto.showPriority ?: 0,
                activity = activity,
                unit = IKAdUnitDto(chosen.adUnitId, 0),
                cb = bridge,
                adScript = AdsScriptName.OPEN_ADMOB_BACKUP.value,
                scope = scope,
            )
        }

        AdNetwork.AD_MANAGER.value -> { //AdManager
            secondaryLoader?.loadAdUnit(
                priority = dto.showPriority ?: 0,
                activity = activity,
                unit = IKAdUnitDto(chosen.adUnitId, 0),
                cb = bridge,
                adScript = AdsScriptName.OPEN_ADMANAGER_BACKUP.value,
                scope = scope,
            )
        }

        AdNetwork.AD_MAX.value -> { //MAX
            quaternaryLoader?.loadAdUnit(
                priority = dto.showPriority ?: 0,
                activity = activity,
                unit = IKAdUnitDto(chosen.adUnitId, 0),
                cb = bridge,
                adScript = AdsScriptName.OPEN_MAX_BACKUP.value,
                scope = scope,
            )
        }
        AdNetwork.AD_FAIR_BID.value -> { //FAIR_BID
            primaryLoader?.loadAdUnit(
                priority = dto.showPriority ?: 0,
                activity = activity,
                unit = IKAdUnitDto(chosen.adUnitId, 0),
                cb = bridge,
                adScript = AdsScriptName.OPEN_MAX_BACKUP.value,
                scope = scope,
            )
        }
        AdNetwork.AD_IK.value -> { //IK
            tertiaryLoader?.loadAdUnit(
                priority = dto.showPriority ?: 0,
                activity = activity,
                unit = IKAdUnitDto(chosen.adUnitId, 0),
                cb = bridge,
                adScript = AdsScriptName.OPEN_MAX_BACKUP.value,
                scope = scope,
            )
        }
        else -> {
            // A network that matches no branch fails through the bridge.
            bridge.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        }
    }
}

/**
 * The backup load the controller starts (see [loadBackupAdJob]). The listener hears once; a backup
 * that reports nothing (no context, or no loader in this build for its network) is reported as
 * NO_AD_FROM_SERVER after one unit's load timeout, so a waterfall waiting on it goes on.
 */
internal suspend fun LoadBackupAdJob(listener: AdLoadListener2?, controller: AdController, scope: CoroutineScope) {
    // OnceLoadListener completes this after passing on the first outcome, which ends the wait
    // below early.
    val reported = kotlinx.coroutines.CompletableDeferred<Unit>()
    val once = OnceLoadListener(listener) { reported.complete(Unit) }
    // This gets the once-wrapper, so its early failures and any later loader result all pass
    // through the same flag.
    controller.loadBackupAdJob(once, scope)
    // withTimeoutOrNull yields null only when the timeout expires, since a completed await returns
    // Unit.
    val heard = kotlinx.coroutines.withTimeoutOrNull(AdLoadCallback.LOAD_TIMEOUT_MS + 1_000L) { reported.await() }
    // A loader result that arrives after this is dropped, because done is already set.
    if (heard == null) once.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
}

/** Passes the first outcome on to [listener] (then calls [onReport]) and drops any later one. */
internal class OnceLoadListener(private val listener: AdLoadListener2?, private val onReport: () -> Unit) : AdLoadListener2 {
    /**
     * compareAndSet lets only the first of onAdLoaded and onAdLoadFail through, whichever thread
     * calls it.
     */
    private val done = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun onAdLoaded() {
        if (done.compareAndSet(false, true)) {
            listener?.onAdLoaded()
            // onReport runs after the listener call, so the waiting job resumes only once the
            // listener has been told.
            onReport()
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        if (done.compareAndSet(false, true)) {
            listener?.onAdLoadFail(error)
            onReport()
        }
    }
}
