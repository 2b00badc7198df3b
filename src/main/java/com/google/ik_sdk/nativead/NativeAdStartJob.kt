package com.google.ik_sdk.nativead

import ad.widget.show.AppContextHolder as ContextHolder
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mục đích của file này là khởi phát quá trình tải quảng cáo Native: nếu (1) người dùng KHÔNG
 * phải premium, (2) có [android.content.Context] hiện tại và (3) sau khi preload cấu hình có
 * adapters — thì thực thi tải theo adapter trên luồng nền bằng [adapterLoadJob]; nếu không đạt
 * điều kiện, phát lỗi phù hợp (premium/context/no-data) cho [listener].
 *
 * @param listener Nhận callback thành công/thất bại khi hoàn tất hoặc khi thiếu điều kiện.
 * @param placement Định danh vị trí dùng để lựa chọn danh sách adapters.
 */
internal suspend fun nativeAdStartJob(
    listener: AdLoadListener2,
    placement: String,
) {
    // Premium users fail with USER_PREMIUM before any context or config work is done.
    if (!PremiumChecker.canLoadAd()) {
        AdLogger.log("IKNativeController_", PreloadUserPremiumCheckLog())
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    fun onPreloadError(
        error: IKAdError,
        logMessage: () -> Any?
    ) {
        AdLogger.log("IKNativeController_", logMessage)
        listener.onAdLoadFail(error)
    }

    // A missing current context reports CONTEXT_NOT_VALID and stops before preloading.
    val context = WeakReference(ContextHolder.instance.current()?.applicationContext).get() ?: run {
        onPreloadError(
            error = IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
            logMessage = PreloadContextCheckLog()
        )
        return
    }

    // Preload runs first so adConfig is populated before the adapter check below.
    NativeAdController.preloadAd()

    val adapters = NativeAdController.adConfig?.adapters

    // Both a null config and an empty list report NO_DATA_TO_LOAD_AD.
    if (adapters.isNullOrEmpty()) {
        onPreloadError(
            error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD),
            logMessage = PreloadNoDataCheckLog()
        )
        return
    }

    // adapterLoadJob blocks on a latch, so it is moved to IO to keep the caller's thread free.
    withContext(Dispatchers.IO) {
        adapterLoadJob(placement, listener, context)
    }
}
