/*
 * Picks the first non-blank country code from the SIM, then the network, then the locale, and
 * keeps its case. isInterceptRegion sends anything but two letters to the generic topic: "DE"
 * keeps its own topic, while "" and "419" get the generic one.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The device's region for the messaging topics. */
object RegionHelper {

    /** Country code of the SIM, else of the network, else of the locale ("" when none). */
    @JvmStatic
    fun getRegion(context: Context): String {
        // Each telephony read is caught on its own, so a failed SIM read still lets the network
        // and locale reads count; a missing service makes both telephony reads null.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(
            runCatching { tm?.simCountryIso }.getOrNull(),
            runCatching { tm?.networkCountryIso }.getOrNull(),
            Locale.getDefault().country
        ).firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }

    /** A region that is not a two-letter country code gets the generic topic instead of its own. */
    @JvmStatic
    fun isInterceptRegion(region: String): Boolean =
        region.length != 2 || !region.all { it.isLetter() }
}
