package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

/**
 * Handles a [ConfigUpdate] from the Firebase Remote Config realtime listener.
 *
 * @param configUpdate The [ConfigUpdate] received from the listener
 *
 *  1. **Per-type key** — if `prod_data_inter_{type}` changed (where `{type}` is the
 *     current user-property type from the prefs), parse it and, if it has data,
 *     save the resulting DTO into [AdConfigRepository] and stop.
 *  2. **Fallback key** — otherwise, if `prod_data_inter` changed, parse the
 *     generic config and (if non-empty) save it to [AdConfigRepository].
 *
 * Any exception is caught so the listener chain is not interrupted.
 */
internal suspend fun handleRemoteConfigUpdate(configUpdate: ConfigUpdate) {
    // Throwables are swallowed here, so a failed update leaves stored data as it was and the
    // caller sees nothing.
    try {
        // A blank type skips the per-type branch entirely and only the fallback key is considered.
        val cmTv = SuspendPrefs.getStringAsync("iksdk_user_property_type")

        // -------------------------------------------------------------------
        // Branch 1 — per-type key: prod_data_inter_{cmTv}
        // -------------------------------------------------------------------
        if (cmTv.isNotBlank() && configUpdate.updatedKeys.contains("prod_data_inter_" + cmTv)) {
            val raw = RemoteConfigManager.remoteConfig?.getString("prod_data_inter_" + cmTv)
            // A parse failure here becomes null so the event is still logged and the fallback
            // branch can still run.
            val json: IKSdkProdInterDto? = runCatching {
                SDKDataHolder.getObject(raw, IKSdkProdInterDto::class.java)
            }.getOrNull()

            RemoteConfigManager.logRemoteEvent("getDataRemoteConfig", ConfigInterLog(cmTv, json))

            // The return only happens after a successful save, so the fallback key cannot
            // overwrite per-type data in the same update.
            if (json != null && !json.data.isNullOrEmpty()) {
                AdConfigRepository.getInstance()?.saveProdInterDto(json)
                return
            }
        }

        // -------------------------------------------------------------------
        // Branch 2 — fallback key: prod_data_inter
        // -------------------------------------------------------------------
        if (configUpdate.updatedKeys.contains("prod_data_inter")) {
            val json = SDKDataHolder.getObject(
                RemoteConfigManager.remoteConfig?.getString("prod_data_inter"),
                IKSdkProdInterDto::class.java
            )

            val data = json?.data
            // Null or empty data keeps the previously saved configuration instead of clearing it.
            if (data.isNullOrEmpty() || json == null) {
                return
            }

            AdConfigRepository.getInstance()?.saveProdInterDto(json)
        }
    } catch (e: Throwable) {
        // Silent catch
    }
}
