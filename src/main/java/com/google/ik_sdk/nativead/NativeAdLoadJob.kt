package com.google.ik_sdk.nativead

import ad.widget.show.AppContextHolder as ContextHolder
import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mục đích của file này là tải quảng cáo Native: nếu (1) người dùng KHÔNG phải premium, (2) có
 * `Context` hiện tại, và (3) sau khi preload cấu hình có adapters — thì chạy [NativeAdLoadWorker]
 * trên Dispatchers.IO và chờ nó kết thúc; nếu không đạt điều kiện, phát lỗi phù hợp
 * (premium/context/no-data) qua `listener`.
 *
 * @param listener Nhận callback thất bại khi (1) người dùng premium, (2) thiếu context,
 *   (3) adapters rỗng; được truyền tiếp cho [NativeAdLoadWorker].
 * @param placement Định danh vị trí quảng cáo; được truyền cho [NativeAdLoadWorker].
 */
internal suspend fun nativeAdLoadJob(
    listener: AdLoadListener2,
    placement: String,
) {
    // Premium users are rejected before any context lookup or preload, so they never trigger
    // config loading.
    if (!PremiumChecker.canLoadAd()) {
        AdLogger.log("IKNativeController_", PreloadUserPremiumFailLog())
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }
    // Local helper so every failure path both logs and reports exactly once before returning.
    fun onPreloadFailed(error: IKAdError, logMessage: () -> Any?) {
        AdLogger.log("IKNativeController_", logMessage)
        listener.onAdLoadFail(error)
    }
    // Only the application context is kept, so the worker never holds an activity; a null current
    // context fails with CONTEXT_NOT_VALID.
    val context: Context = WeakReference(ContextHolder.instance.current()?.applicationContext).get()
        ?: return onPreloadFailed(
            error = IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
            logMessage = PreloadContextInvalidLog()
        )

    // Preload must run before reading adConfig, otherwise adapters may still be null on first use.
    AdLoaderManager.preloadAdapters()

    val adapters = AdLoaderManager.adConfig?.adapters

    // A null config and an empty adapter list both count as no data.
    if (adapters.isNullOrEmpty()) {
        return onPreloadFailed(
            error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD),
            logMessage = PreloadNoDataLog()
        )
    }

    // The worker runs on IO and this function suspends until that block returns.
    withContext(Dispatchers.IO) {
        NativeAdLoadWorker(placement, listener, context).load(this)
    }

}
