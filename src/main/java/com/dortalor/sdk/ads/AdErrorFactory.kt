/*
 * Supplies the fallback load error, always AD_NOT_AVAILABLE, for loads that end without a specific
 * error.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

object AdErrorFactory {
    /** The error a load reports when no source left a more precise one: no ad to hand out. */
    @JvmStatic
    fun defaultError(): DortaLorAdError = DortaLorAdError.AD_NOT_AVAILABLE
}
