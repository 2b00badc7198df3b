/*
 * An exception carrying an InitErrorType; each type pairs a string resource id with a message
 * derived from its name.
 */
package io.tormera.sdk

import ad.widget.show.formatEnumName
import androidx.annotation.StringRes

class InitError(val type: InitErrorType, message: String? = null) : Exception(message) {

    @Suppress("UNUSED")
    enum class InitErrorType(@StringRes val res: Int) {

        INVALID_API_KEY(R.string.q),
        INTERNAL_ERROR(R.string.p);

        val message = name.formatEnumName()
    }
}
