/*
 * Runs DeleteUserBillingJob on the IO dispatcher, then inserts the billing list; a failure in
 * either step becomes a failed Result.
 */
package com.google.ik_sdk.database

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigRepository.insertUserBillingJob(
    list: List<UserBillingDetail>
): Result<Unit> = runCatching {
    withContext(Dispatchers.IO, DeleteUserBillingJob(this@insertUserBillingJob, null) as suspend CoroutineScope.() -> Any?)
    commonFileDao.insertAllUserBilling(list)
}
