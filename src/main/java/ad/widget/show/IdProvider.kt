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
            prefs.edit().putString(KEY_COOKIE, it).apply()
        })
    }

    private companion object {
        const val PREFS = "tormera_ids"
        const val KEY_COOKIE = "cookie_id"
    }
}
