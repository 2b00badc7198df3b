package com.google.ik_sdk.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigRepository.insertOpenAdsJob(
    list: List<IKOpenAdDto>
): Result<Unit> {
    // The in-memory cache is updated before the database write, so a failed insert still leaves it
    // set.
    runCatching {
        IkSdkCache.emptyCache = Pair(System.currentTimeMillis(), list)
    }
    withContext(Dispatchers.IO) {
        prepareOpenAds()
    }
    return runCatching {
        commonFileDao.insertAllOpenDefault(list)
    }
}
