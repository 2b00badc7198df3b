/*
 * Stores the backup ad config from Remote Config when a real-time update touches its key. The
 * wrapped ConfigUpdate is checked for "sdk_data_backup_config", the string is parsed into an
 * IKSdkBackupAdDto through SDKDataHolder, and the result goes to the repository's backup-ad insert
 * job on the IO dispatcher, with any thrown error returned inside the Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.insertBackupAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupConfigUpdate(private val update: ConfigUpdate) {

    suspend fun update(): Result<Unit> {
        return runCatching {
            // Updates that change only other keys leave stored data untouched.
            if (update.updatedKeys.contains("sdk_data_backup_config")) {
                val backupJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_backup_config")
                // A backup config that cannot be parsed is ignored
                val backupAd = try {
                    SDKDataHolder.getObjectSdk(backupJson, IKSdkBackupAdDto::class.java)
                } catch (e: Exception) {
                    null
                }
                backupAd?.let { backupAd ->
                    val backupAdDto = AdRegistry.backupAd ?: backupAd
                    AdConfigRepository.getInstance()?.let { repository ->
                        withContext(Dispatchers.IO) { repository.insertBackupAdJob(backupAdDto) }
                    }
                }
            }
        }
    }
}
