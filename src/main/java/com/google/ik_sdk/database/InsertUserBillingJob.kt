package com.google.ik_sdk.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigRepository.insertUserBillingJob(
    list: List<IKUserBillingDto>
): Result<Unit> = runCatching {
    // Failures in the prepare step are also captured in the returned Result.
    withContext(Dispatchers.IO) {
        prepareUserBilling()
    }
    commonFileDao.insertAllUserBilling(list)
}
