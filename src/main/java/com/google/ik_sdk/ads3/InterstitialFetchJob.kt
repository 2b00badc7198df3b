package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.init.SdkInitializer
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.delay

internal class InterstitialFetchJob {

    /**
     * Up to three reads in all, with a one-second wait before each retry, so about two seconds at
     * most before giving up.
     */
    suspend operator fun invoke() {
        var interDto: IKSdkInterDto? = null

        // Try up to 3 times, waiting a second before each retry while dto is null
        interDto = fetchInter(interDto)
        if (interDto == null) {
            delay(1000L)
            interDto = fetchInter(interDto)
        }
        if (interDto == null) {
            delay(1000L)
            interDto = fetchInter(interDto)
        }

        // Extract tormera adapter
        val tormeraAdapter: IKAdapterDto? = interDto?.adapters
            ?.firstOrNull { it.enable && it.adNetwork == AdNetwork.TORMERA.value }

        // Setup runs only for an enabled TORMERA adapter with a non-blank app key; the empty
        // fallback is never reached.
        if (tormeraAdapter != null && !tormeraAdapter.appKey.isNullOrBlank()) {
            SdkInitializer.init(tormeraAdapter.appKey ?: "")
        }
    }

    /**
     * Returns the previous value when the repository is missing or yields null, so a retry never
     * discards an earlier result.
     */
    private suspend fun fetchInter(current: IKSdkInterDto?): IKSdkInterDto? {
        val repo = AdConfigRepository.getInstance() ?: return current
        val result = repo.getInterDto()
        return result ?: current
    }
}
