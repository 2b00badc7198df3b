/*
 * Parses the audio icon section of a JSON config into a model and hands it to a repository save
 * job on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.SaveAudioIconsJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun loadAudioIcons(json: JSONObject?): Result<Unit> {
    // A missing "sdk_data_adi" key makes getString throw, and that error or any save failure comes
    // back as a failed Result.
    return runCatching {
        val AudioIconModelNonRoot = SDKDataHolder
            .getObjectSdk(json?.getString("sdk_data_adi"), IKSdkAudioIconDto::class.java)
        AudioIconModelNonRoot?.let {
            ConfigRepository.getInstance()?.let {
                withContext(Dispatchers.IO, SaveAudioIconsJob(AudioIconModelNonRoot, it, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
