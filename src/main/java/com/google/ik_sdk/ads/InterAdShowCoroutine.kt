/*
 * Loads the interstitial config off the main thread and shows the ad through AdManager's adapter.
 * InterAdDataLoader fills dtoHolder on Dispatchers.Default, and the enabled-adapter check is
 * repeated here on the result. When no enabled adapter with a non-blank app key exists, the
 * countdown is cancelled and marked inactive. Otherwise the show runs on the main dispatcher in
 * the activity's lifecycle scope, with an InterAdEventListener wrapping the caller's listener.
 */
package com.google.ik_sdk.ads

import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.load.AdManager
import com.google.ik_sdk.utils.launchWithResponse
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterAdShowCoroutine(
    private val activity: IkmInterAdActivity,
    private val listener: AdShowListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The holder starts out null, and the loader writes the DTO into it; the DTO is read here
        // after withContext returns.
        val dtoHolder = Ref.ObjectRef<IKSdkInterDto?>()
        withContext(Dispatchers.Default) {
            InterAdDataLoader(dtoHolder, activity).invoke()
        }

        dtoHolder.element.apply {
            // First enabled TormeRa adapter
            val item = this?.adapters?.firstOrNull {
                it.enable && it.adNetwork == AdNetwork.TORMERA.value
            }

            if (item == null || item.appKey.isNullOrBlank()) {
                runCatching { activity.countDownTimer?.cancel() }
                activity.isCountdownActive = false
                // Returns from invoke itself, not just from the apply block.
                return
            }

            // When AdManager.tormeRaAdapter is null, the elvis branch reports NO_DATA_TO_LOAD_AD
            // to the listener instead of showing the ad.
            AdManager.tormeRaAdapter?.also {
                val adsListener = InterAdEventListener(activity, listener)
                activity.lifecycleScope.launchWithResponse(
                    dispatcher = Dispatchers.Main
                ) {
                    showAdCoroutine(
                        it,
                        activity,
                        adsListener,
                        "ik_native_ct_it_pg"
                    )
                }
            } ?: listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        }
    }
}
