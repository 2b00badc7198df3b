/*
 * An exception carrying a ShowErrorType, with an optional detail message passed to Exception. Each
 * type pairs a string resource id with a message derived from the constant's name through
 * formatEnumName.
 */
package io.tormera.sdk

import ad.widget.show.formatEnumName
import androidx.annotation.StringRes

class ShowError(val type: ShowErrorType, message: String? = null) : Exception(message) {

    @Suppress("UNUSED")
    enum class ShowErrorType(@StringRes val res: Int) {

        NOT_INITIALIZED(R.string.H),
        NO_AD_AVAILABLE(R.string.G),
        MEDIA_FILE_NOT_FOUND(R.string.E),
        MEDIA_PLAYER_ERROR(R.string.F),
        ERROR_WHILE_SHOWING(R.string.A),
        FORCE_CLOSED_BY_SYSTEM(R.string.C),
        FORCE_CLOSED_BY_APPLICATION(R.string.B),
        ALREADY_SHOWING(R.string.y),
        SKIPPED(R.string.I),
        CLAIM_REWARDS_SCREEN_SHOWING(R.string.z),
        INTERNAL_ERROR(R.string.D);

        val message = name.formatEnumName()
    }
}
