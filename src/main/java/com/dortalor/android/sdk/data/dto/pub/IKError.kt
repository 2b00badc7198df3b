package com.dortalor.android.sdk.data.dto.pub

/**
 * A failure reported by the SDK outside the ad flows (for example a remote config fetch), carrying
 * the message of the exception that caused it.
 */
open class IKError(val code: Int, val message: String) {

    /**
     * A Throwable always maps to code -1; a null throwable or message gives an empty message.
     */
    constructor(exception: Throwable?) : this(-1, exception?.message.orEmpty())

    override fun toString(): String = "IKError(code=$code, message=$message)"
}
