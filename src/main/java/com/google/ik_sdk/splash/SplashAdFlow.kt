/*
 * Runs the splash ad sequence as a chain of suspend steps. It stops early with null when showing
 * is disabled or the user is premium, firing the fail callback once in each case. Otherwise it
 * builds handlers and timeouts from the first-ad config. It then either shows a ready cached ad at
 * once or starts a countdown job, stores that job in resultRef and returns it.
 */
package com.google.ik_sdk.splash

import android.app.Activity
import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import ad.widget.show.BillingConfig
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.CountdownTask
import com.google.ik_sdk.ads4.DeviceInfoProvider
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads4.ResumeGuardReset
import com.google.ik_sdk.ads4.SplashState
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class SplashAdFlow(
    private val onFailCallback: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val activity: Activity,
    private val resultRef: Ref.ObjectRef<Job?>,
    private val listener: ad.widget.show.AdShowListener,
    private val loadTimeout: Long
) {
    // Chạy toàn bộ luồng hiển thị quảng cáo splash, trả về job đếm giờ hoặc null
    suspend fun invoke(): Any? {
        // A failed check returns null before any later step runs, so nothing is prepared or shown.
        if (!step1_checkInit()) return null
        step2_recordTimestamp()
        if (!step3_checkPremium()) return null
        step4_markShown()
        val a = step5_initHandlers()
        val firstAd = step6_getConfig()
        // The inner pair holds reload then extend; only reload is used here.
        val (initialTimeOut, reloadAndExtend) = step7_calcTimeouts(firstAd)
        var timeOut = initialTimeOut
        val timeReload = reloadAndExtend.first
        val cantLoadFlag = Ref.BooleanRef()
        if (step8_checkFirstAds()) {
            if (step9_checkCache()) {
                // A ready ad is shown at once with no countdown, so the result is null.
                AdLoader2.showFirstAd(AdLoader2.instance, activity, a, true)
                return null
            }
            if (step10_checkCantLoadFirstAds()) {
                // Shortens the wait when first ads cannot load, but never below timeReload. For
                // example, timeOut 12000 gives 8400, and a timeReload of 9000 raises it to 9000.
                timeOut = maxOf(timeReload, (timeOut * 0.7).toLong())
                cantLoadFlag.element = true
            }
        }
        return step11_startTimeout(timeOut, firstAd, cantLoadFlag, a)
    }

    // Bước 1: Kiểm tra quảng cáo có bị tắt không
    private suspend fun step1_checkInit(): Boolean {
        if (!AdLoader2.isShowDisabled(AdLoader2.instance)) return true
        onFailCallback.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        // Clearing it after the call keeps this shared callback from firing twice.
        onFailCallback.element = null
        return false
    }

    // Bước 2: Gắn activity
    private suspend fun step2_recordTimestamp(): Boolean {
        AdLoader2.attachActivity(activity)
        return true
    }

    // Bước 3: Kiểm tra Premium
    private suspend fun step3_checkPremium(): Boolean {
        if (PremiumChecker.instance.canShowAds()) return true
        onFailCallback.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        onFailCallback.element = null
        return false
    }

    // Bước 4: Chuẩn bị hiển thị quảng cáo splash
    private suspend fun step4_markShown(): Boolean {
        AdLoader2.prepareSplashShow(AdLoader2.instance)
        CoroutineLauncher.launch(DeviceInfoProvider.scope) { ResumeGuardReset(this).run() }
        DeviceInfoProvider.splashStarted = true
        AdLoader2.log(
            AdLoader2.instance,
            "showSplashScreenAd",
            FirstOpenFirstAdsTimeLog.INSTANCE
        )
        return true
    }

    // Bước 5: Khởi tạo các đối tượng hỗ trợ
    private suspend fun step5_initHandlers(): ShowErrorCallback {
        val loadHandlerRef = Ref.ObjectRef<Any?>()
        loadHandlerRef.element = FirstAdLoadHandler(listener, resultRef, loadTimeout)
        val showTaskRef = Ref.ObjectRef<Any?>()
        // The show task is set only when auto-consume is on; otherwise its reference stays null.
        if (BillingConfig.INSTANCE.isAutoConsume()) {
            showTaskRef.element = SplashShowTask(listener)
        }
        return ShowErrorCallback(onFailCallback, loadHandlerRef, showTaskRef, resultRef, listener)
    }

    // Bước 6: Lấy cấu hình first ads
    private suspend fun step6_getConfig(): IKSdkFirstAdDto? {
        return AdLoader2.getConfigSource(AdLoader2.instance)?.getFirstAdDto()
    }

    // Bước 7: Tính thời gian timeout
    private suspend fun step7_calcTimeouts(firstAd: IKSdkFirstAdDto?): Pair<Long, Pair<Long, Long>> {
        // A missing config feeds 0 into resolveTime. The extend and reload values take the
        // resolved timeOut as an argument, so timeOut must be computed first.
        var timeOut = AdLoader2.resolveTime(AdLoader2.instance, firstAd?.timeOut ?: 0L, 12000L, 8000L)
        var timeExtend = AdLoader2.resolveTime(AdLoader2.instance, firstAd?.timeExtend ?: 0L, timeOut, 12000L)
        var timeReload = AdLoader2.resolveTime(AdLoader2.instance, firstAd?.timeReload ?: 0L, timeOut, 12000L)
        // The preference defaults to true, so only the first run uses the larger of timeOut and
        // timeExtend before the flag is stored as false. For example, 8000 and 12000 give 12000 on
        // that run only.
        if (SuspendPrefs.getBooleanAsync("first_init_ads_sdk", true)) {
            timeOut = maxOf(timeOut, timeExtend)
            SuspendPrefs.putBooleanAsync("first_init_ads_sdk", false)
        }
        return Pair(timeOut, Pair(timeReload, timeExtend))
    }

    // Bước 8: Kiểm tra first ads khả dụng
    private suspend fun step8_checkFirstAds(): Boolean {
        return AdLoader2.instance.checkAvailableFirstAds()
    }

    // Bước 9: Kiểm tra có thể show ngay
    private suspend fun step9_checkCache(): Boolean {
        return SplashState.adReady
    }

    // Bước 10: Kiểm tra không thể load first ads
    private suspend fun step10_checkCantLoadFirstAds(): Boolean {
        return !AdLoader2.instance.checkAvailableFirstAds(false, false, true, false)
    }

    // Bước 11: Bắt đầu chờ load qua timeout
    private suspend fun step11_startTimeout(
        timeOut: Long,
        firstAd: IKSdkFirstAdDto?,
        cantLoadFlag: Ref.BooleanRef,
        a: ShowErrorCallback
    ): Any? {
        // Each tick is a fifth of the timeout, so 12000 gives 2400.
        val tickInterval = timeOut / 5
        // SupervisorJob stops one failing child from cancelling the other children of this
        // main-thread scope.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val enableBid = firstAd?.enableBid == true
        // With bidding on, a configured timeOutSoon of at least 2000 is used, or else 30% of
        // timeOut (12000 gives 3600). Without bidding it is fixed at 2000.
        val timeOutSoon = if (enableBid) {
            if ((firstAd?.timeOutSoon ?: 0L) >= 2000L) {
                firstAd?.timeOutSoon ?: (timeOut * 0.3).toLong()
            } else {
                (timeOut * 0.3).toLong()
            }
        } else {
            2000L
        }
        // A configured value of at least 4000 is used; otherwise 70% of timeOut applies, so 12000
        // gives 8400.
        val timeOutWaitLoading = if ((firstAd?.timeOutWaitLoading ?: 0L) >= 4000L) {
            firstAd?.timeOutWaitLoading ?: (timeOut * 0.3).toLong()
        } else {
            (timeOut * 0.7).toLong()
        }
        val loadDone = AtomicBoolean(false)
        // The countdown is built and launched only after this init deferred completes.
        AdLoader2.getInitDeferred(AdLoader2.instance).await()
        val onTick = SplashTickHandler(
            resultRef,
            onFailCallback,
            enableBid,
            cantLoadFlag,
            timeOutSoon,
            loadDone,
            activity,
            a,
            firstAd,
            timeOutWaitLoading
        )
        @Suppress("UNCHECKED_CAST")
        val onFinish = ShowSplashFirstAd(loadDone, activity, a, null) as suspend () -> Unit
        val tickFlow = MutableStateFlow(true)
        // The new countdown job replaces whatever resultRef held and also becomes the return
        // value.
        resultRef.element = CoroutineLauncher.launch(
            scope,
            CountdownTask(timeOut, tickInterval, tickFlow, onTick, onFinish)
        )
        return resultRef.element
    }
}
