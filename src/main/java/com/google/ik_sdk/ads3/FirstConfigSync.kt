/*
 * Parses the first-ad settings out of a JSON config, reports the parsed value as a remote event,
 * and then saves it when it is non-null. Before saving, it may switch the ad format to
 * interstitial. Any exception thrown along the way is caught by runCatching and returned as a
 * failed Result.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AppContextHolder
import android.content.Context
import com.google.ik_sdk.ads4.ListContainsCheck
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.FirstAdSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun firstConfigSync(config: JSONObject?): Result<Unit>{
    return runCatching {
        // A null config skips getString and hands null to the parser, while a missing key makes
        // getString throw, which ends the block as a failure.
        val firstConfig = config?.getString("sdk_data_first_config")
            .let {
                SDKDataHolder.getObject(it, IKSdkFirstAdDto::class.java)
            }

        // The event is reported even when parsing yielded null.
        RemoteConfigManager.reportRemoteEvent("getDefaultXml",
            SdkFirstAdMessage(
                firstConfig
            )
        )
        firstConfig?.let { value ->
            val context: Context = AppContextHolder.getContext()!!
            val listTarget = PremiumChecker.getIdentifier(context)
            // The list check runs on the Default dispatcher, and a true result overwrites
            // adsFormat with INTER before the save.
            val isInclude = withContext(Dispatchers.Default, ListContainsCheck(listTarget, null) as suspend CoroutineScope.() -> Boolean)
            if (isInclude) {
                value.adsFormat = IKAdFormat.INTER.value
            }
            // With no repository instance the save is skipped and the Result is still a success.
            AdConfigRepository.getInstance()?.let {
                withContext(Dispatchers.IO, FirstAdSaver(
                        value,
                        it
                    , null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
