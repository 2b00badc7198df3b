/*
 * Builds the default first-ad config from the embedded JSON and switches its format to INTER when
 * the list check on the app identifier returns true. It then seeds the config on the IO dispatcher
 * if the manager has a store. Because everything runs inside runCatching, errors come back as a
 * failed Result. A null parse or a missing app context ends the run early with success.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.BaseSdkApplication
import ad.widget.show.AdLoader2 as AdsManager
import com.google.gson.Gson
import com.google.ik_sdk.ads4.ListContainsCheck
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.FirstAdSeedTask
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAdManagerTask(
    private val manager: AdsManager
) {
    suspend fun run(): Result<Unit> {

        return runCatching {
            // Parse dữ liệu JSON mặc định
            val firstAd = Gson().fromJson(
                dataDefault,
                IKSdkFirstAdDto::class.java
            ) ?: return@runCatching

            val ctx = BaseSdkApplication.appContext ?: return@runCatching
            val id = PremiumChecker.getIdentifier(ctx)

            // The check runs on the Default dispatcher, and a true result replaces the open format
            // with INTER.value before seeding.
            val premium = withContext(Dispatchers.Default, ListContainsCheck(id, null) as suspend CoroutineScope.() -> Boolean)
            if (premium) {
                firstAd.apply { adsFormat = IKAdFormat.INTER.value }
            }

            // Seed dữ liệu vào cache
            if (manager.getStore() != null) {
                // Seeding is skipped when getStore() returns null.
                withContext(Dispatchers.IO, FirstAdSeedTask(firstAd, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    companion object {
        private const val dataDefault = "{\"adsFormat\":\"open\",\"adsNetwork\":\"admob\",\"disableAd\":false,\"disableDataLocal\":true,\"backupAdFormat\":\"open\",\"backupAdEnable\":true,\"enableTimeOutWaitLoading\":true,\"enableBid\":false,\"timeOutWaitLoading\":5000,\"timeOut\":12000,\"timeExtend\":12000,\"timeReload\":8000}"
    }
}
