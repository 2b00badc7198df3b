/*
 * Builds the flat key-value map sent with an ad event from the ad, the app package and the device
 * build fields.
 */
package ad.widget.show

import android.content.Context
import android.os.Build

/** Adds the facts of the ad, the app and the device to an event payload. */
class PayloadEnricher {

    fun enrich(
        context: Context,
        adType: AdType2,
        advertising: AdvertisingInfo,
        objectId: String,
        metadata: AdMetadata,
        settings: AdSettings,
        timestamp: String,
    ): Map<String, Any> {
        // A failed version lookup yields null, and the key is then left out instead of failing the
        // event.
        val appVersion = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val payload = mutableMapOf<String, Any>(
            "ad_id" to advertising.id,
            "ad_type" to adType.name,
            "content_type" to advertising.contentType,
            "event_object_id" to objectId,
            "timestamp" to timestamp,
            "app_id" to context.packageName,
            "os" to "android",
            "os_version" to Build.VERSION.RELEASE.toString(),
            "device_model" to Build.MODEL.toString(),
        )
        // Optional keys are added only when present, because the map cannot hold null values.
        advertising.campaignId?.let { payload["campaign_id"] = it }
        appVersion?.let { payload["app_version"] = it }
        // Metadata and then settings are merged last, so their keys overwrite base fields of the
        // same name, and settings win over metadata.
        payload.putAll(metadata.values)
        payload.putAll(settings.values)
        return payload
    }
}
