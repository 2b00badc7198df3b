/*
 * An exception carrying a ClaimRewardErrorType and an optional detail message passed to Exception;
 * each type pairs a string resource id with a message derived from its constant name.
 */
package io.tormera.sdk

import ad.widget.show.formatEnumName
import androidx.annotation.StringRes

class ClaimRewardError(val type: ClaimRewardErrorType, message: String? = null) : Exception(message) {

    @Suppress("UNUSED")
    enum class ClaimRewardErrorType(@StringRes val res: Int) {

        NOT_INITIALIZED(R.string.k),
        NO_UNCLAIMED_REWARDS(R.string.j),
        NO_CONNECTION(R.string.i),
        AD_SHOWING(R.string.e),
        INTERNAL_ERROR(R.string.h),
        FORCE_CLOSED_BY_SYSTEM(R.string.g),
        FORCE_CLOSED_BY_APPLICATION(R.string.f);

        val message = name.formatEnumName()
    }
}
