package io.tormera.sdk

import ad.widget.show.FailureReason

/**
 * This is the sealed class for sdk errors
 */
sealed class SdkException(override val message: String) : Exception(message) {

    /**
     * This exception class is being used when we have the reason and the message combined.
     * The message is the reason, followed by ": " and the message when there is one.
     */
    class ReasonException internal constructor(reason: FailureReason, message: String?) : SdkException(reason.describe() + (message?.let { ": $it" } ?: ""))

    /**
     * This exception class is being used when we have the code.
     * The message is the code itself.
     */
    class CodeException internal constructor(code: Int) : SdkException(code.toString())

    /**
     * This exception class is being used when we have the message.
     */
    class SimpleException internal constructor(message: String) : SdkException(message)
}
