/*
 * Builds the identifiers when constructed: a new random session id for each instance, a cookie id
 * read from private preferences or created and stored there, and ANDROID_ID read once. The
 * advertising id is looked up only on its first access and then kept for the instance.
 */
package ad.widget.show

import android.content.Context
import java.util.UUID

/**
 * The ids every stored event carries: a session id made once per process start, and a cookie id
 * made on first use and kept in the SDK's preferences.
 */
class IdProvider(context: Context) {

    class Session(val id: String)

    class Cookie(val value: String)

    val session: Session = Session(UUID.randomUUID().toString())

    val cookie: Cookie = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).let { prefs ->
        Cookie(prefs.getString(KEY_COOKIE, null) ?: UUID.randomUUID().toString().also {
            // apply() writes in the background, so the new id is returned at once, and later
            // instances read the stored value instead of making another.
            prefs.edit().putString(KEY_COOKIE, it).apply()
        })
    }

    /** The device's ANDROID_ID, null when it can't be read. */
    val androidId: String? = runCatching {
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    }.getOrNull()

    /** The advertising id, zeros when ad tracking is limited or Play services can't tell it. */
    val advertisingId: String by lazy {
        runCatching {
            com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                .takeUnless { it.isLimitAdTrackingEnabled }?.id
        }.getOrNull() ?: "00000000-0000-0000-0000-000000000000"
    }

    private companion object {
        const val PREFS = "tormera_ids"
        const val KEY_COOKIE = "cookie_id"
    }
}
