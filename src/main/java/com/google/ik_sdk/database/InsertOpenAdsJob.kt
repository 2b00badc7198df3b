/*
 * Caches the open-ad list in memory with the current time, runs DeleteDefaultOpenJob on the IO
 * dispatcher, then inserts the list.
 */
package com.google.ik_sdk.database

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigRepository.insertOpenAdsJob(
    list: List<IKSdkDataOpLocalDto>
): Result<Unit> {
    runCatching {
        // A failure while setting the cache is ignored.
        IkSdkCache.emptyCache = Pair(System.currentTimeMillis(), list)
    }
    withContext(Dispatchers.IO, DeleteDefaultOpenJob(this@insertOpenAdsJob, null) as suspend CoroutineScope.() -> Any?)
    return runCatching {
        commonFileDao.insertAllOpenDefault(list)
    }
}
