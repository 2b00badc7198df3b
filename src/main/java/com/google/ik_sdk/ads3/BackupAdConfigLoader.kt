/*
 * Reads the backup ad config string from the given JSON, parses it into an IKSdkBackupAdDto,
 * reports the parse result as a remote event and, if parsing worked, stores a DTO on the IO
 * dispatcher. Any exception that escapes the body, such as getString throwing on a missing key,
 * becomes a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.insertBackupAdJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BackupAdConfigLoader(private val configJson: JSONObject?) {

    suspend fun load(): Result<Unit> =
        runCatching {
            val j = configJson?.getString("sdk_data_backup_config")
            val dto =
                try {
                    // A parse exception becomes null here, so the event below is still reported
                    // and nothing is stored.
                    SDKDataHolder.getObjectSdk(j, IKSdkBackupAdDto::class.java)
                } catch (e: Exception) {
                    null
                }

            RemoteConfigManager.reportRemoteEvent("getDefaultXml", BackupAdDtoLog(dto))

            if (dto != null) {
                // Khi parse thành công -> ưu tiên dto đã có ở local nếu tồn tại
                val dtoToUse = AdRegistry.backupAd ?: dto

                // Ghi xuống DB chạy bên ngoài luồng chính
                val repository = AdConfigRepository.getInstance()
                // When getInstance returns null the write is skipped and the Result is still a
                // success.
                if (repository != null) withContext(Dispatchers.IO) { repository.insertBackupAdJob(dtoToUse) }
            }
        }
}
