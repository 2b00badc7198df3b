package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mục đích của file này là tải danh sách quảng cáo (`adapter`) cho Native: lấy danh sách adapter
 * đã sắp xếp theo `placement`, chọn loader phù hợp (AdMob/Manager), gọi tải cho từng adapter và
 * dùng `CountDownLatch` để chờ — khi tất cả kết thúc, thông báo cho `listener` thành công nếu có
 * adapter thành công, ngược lại khởi chạy [NativeShowCoroutine] với `listener`.
 * Nếu không có dữ liệu, phát lỗi tương ứng qua `listener`.
 *
 * @param placement Định danh vị trí quảng cáo; dùng để lấy danh sách adapter đã sắp xếp.
 * @param listener Nhận callback thành công/thất bại.
 * @param context Ngữ cảnh hiện tại để truyền xuống các bộ tải quảng cáo.
 */
internal suspend fun CoroutineScope.adapterLoadJob(
    placement: String,
    listener: AdLoadListener2,
    context: Context
) {
    val adapters = NativeAdController.getSortedAdapters(placement)

    if (adapters.isNullOrEmpty()) {
        val errorCode = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        AdLogger.log("IKNativeController_", PreloadNoDataLog2())
        listener.onAdLoadFail(errorCode)
        return
    }

    // The latch starts at one count per adapter, so every adapter must count down exactly once or
    // await never returns.
    val countDownLatch = CountDownLatch(adapters.size)
    // Starts false and only the load listener or the unknown-network branch touch it; a true value
    // after await means some adapter succeeded.
    val hasAdempted = AtomicBoolean(false)

    adapters.forEach { adapter ->
        val loader: NativeAdController2? = when (adapter.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeAdController.admobSource.value
            AdNetwork.AD_MAX.value -> {
                // Không có loader cho MAX, vẫn phải giảm latch để không chờ mãi
                countDownLatch.countDown()
                null
            }
            AdNetwork.AD_MANAGER.value -> NativeAdController.adManagerSource.value
            else -> {
                // Unknown networks count down immediately without a loader; the flag is reset to
                // false here.
                hasAdempted.set(false)
                countDownLatch.countDown()
                null
            }
        }
        // Gọi loadAd - kết quả sẽ được set vào hasAdempted
        loader?.loadAd(
            coroutineScope = this,
            context = context,
            adapter = adapter,
            listener = FlagLatchLoadListener(hasAdempted, countDownLatch)
        )
    }

    // Wait for all ads to complete loading
    countDownLatch.await()

    // Check result and call appropriate callback
    if (hasAdempted.get()) {
        // One success is enough to report loaded, even if other adapters failed.
        listener.onAdLoaded()
    } else {
        // Không có adapter nào tải thành công
        launch {
            // When nothing loaded, no failure is sent here; the listener is handed on in a new
            // child coroutine.
            NativeShowCoroutine(listener)
        }
    }
}
