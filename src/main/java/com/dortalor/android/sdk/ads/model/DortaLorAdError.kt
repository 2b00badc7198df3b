/*
 * Immutable error value that pairs a text with an ErrorCode constant; the companion holds shared
 * instances for common failures and builds a fresh one for page-load failures.
 */
package com.dortalor.android.sdk.ads.model

import com.dortalor.sdk.ads.ErrorCode

/**
 * Why a house ad did not load or show: a message and an ErrorCode value.
 */
class DortaLorAdError(val message: String, errorCode: Int) {

    /**
     * errorCode is a plain constructor parameter; it is copied here so the code is exposed as
     * code.
     */
    val code: Int = errorCode

    override fun toString(): String = "DortaLorAdError(code=$code, message=$message)"

    /**
     * This is not a data class, so two errors with equal code and message are not equal; each
     * shared instance is one object, used every time.
     */
    companion object {
        @JvmField
        val UNKNOWN = DortaLorAdError("Unknown error", ErrorCode.UNKNOWN)

        @JvmField
        val AD_UNIT_INVALID = DortaLorAdError("Ad unit is invalid", ErrorCode.AD_UNIT_INVALID)

        @JvmField
        val CONTEXT_INVALID = DortaLorAdError("Context is invalid", ErrorCode.CONTEXT_INVALID)

        @JvmField
        val AD_NOT_AVAILABLE = DortaLorAdError("Ad is not available", ErrorCode.AD_NOT_AVAILABLE)

        @JvmField
        val AD_TIME_OUT = DortaLorAdError("Ad timed out", ErrorCode.AD_TIME_OUT)

        @JvmField
        val AD_VIEW_INVALID = DortaLorAdError("Ad view is invalid", ErrorCode.AD_VIEW_INVALID)

        @JvmField
        val AD_RESPONSE_INVALID = DortaLorAdError("Ad response is invalid", ErrorCode.AD_RESPONSE_INVALID)

        /**
         * Both cipher errors share INTERNAL_ERROR, so only the message tells encrypting apart from
         * decrypting.
         */
        @JvmField
        val ENCRYPT_ERROR = DortaLorAdError("Load encrypt request error!", ErrorCode.INTERNAL_ERROR)

        @JvmField
        val DECRYPT_ERROR = DortaLorAdError("Decrypt error!", ErrorCode.INTERNAL_ERROR)

        /** The web view could not load the ad page. */
        fun loadFailedError(): DortaLorAdError = DortaLorAdError("Load ad failed", ErrorCode.LOAD_FAILED)
    }
}
