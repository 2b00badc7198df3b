package com.google.ik_sdk.ads

import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.init.SdkInitializer
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlin.jvm.internal.Ref

/**
 * Fills the shared holder with the interstitial config and starts the SDK for the first enabled
 * TormeRa adapter.
 */
internal class InterAdDataLoader(
    private val dtoHolder: Ref.ObjectRef<IKSdkInterDto?>,
    private val activity: IkmInterAdActivity
) {
    suspend fun invoke() {
        val interDto = ConfigRepository.getInstance()?.getInterDto()
        // A null result leaves any value already in the holder untouched.
        if (interDto != null) {
            dtoHolder.element = interDto
        }

        dtoHolder.element.apply {
            // First enabled TormeRa adapter
            val item = this?.adapters?.firstOrNull {
                it.enable && it.adNetwork == AdNetwork.TORMERA.value
            }

            // Without an enabled TormeRa adapter with a non-blank app key, the countdown is
            // stopped and the SDK is not started.
            if ((item == null || item.appKey.isNullOrBlank())) {
                // Cancelling is wrapped so a failure there cannot keep the flag from being
                // cleared.
                runCatching { activity.countDownTimer?.cancel() }
                activity.isCountdownActive = false
                return
            }

            SdkInitializer.init(item.appKey ?: "")
        }
    }
}
