package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.insertBackupAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads backup ad config from Firebase key "sdk_data_backup_config" and persists it.
 * An in-memory backup config, when present, takes the place of the parsed one.
 */
internal class BackupAdConfigJob {

    suspend operator fun invoke(): Result<Unit> =
        runCatching {
            val remoteConfig = RemoteConfigManager.remoteConfig
            val json = remoteConfig?.getString("sdk_data_backup_config")

            // A parse failure becomes null here instead of failing the whole Result.
            val parsed =
                try {
                    SDKDataHolder.getObjectSdk(json, IKSdkBackupAdDto::class.java)
                } catch (_: Exception) {
                    null
                }

            // Without a valid parsed config nothing is stored, even when an in-memory backup
            // exists.
            if (parsed == null) return@runCatching

            val inMemory = AdRegistry.backupAd

            // The in-memory backup wins over the parsed one whenever it is set.
            val dto = inMemory ?: parsed

            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { repo.insertBackupAdJob(dto) }
            }
        }
}
