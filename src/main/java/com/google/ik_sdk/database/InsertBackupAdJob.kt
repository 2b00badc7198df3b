/*
 * Runs DeleteOtherJob on the IO dispatcher and waits for it, then stores the backup ad, which may
 * be null, through commonFileDao.
 */
package com.google.ik_sdk.database

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfigRepository.insertBackupAdJob(
    backupAd: IKSdkBackupAdDto?
): Result<Unit> {
    // This step sits outside runCatching, so its failures propagate rather than becoming a failed
    // Result.
    withContext(Dispatchers.IO, DeleteOtherJob(this@insertBackupAdJob, null) as suspend CoroutineScope.() -> Any?)
    return runCatching {
        commonFileDao.insertOther(backupAd)
    }
}
