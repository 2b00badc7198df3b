/*
 * A one-method contract for a failure's leading description text.
 */
package ad.widget.show

/**
 * Why a reward SDK operation failed; describe() gives the text that leads the exception message.
 */
interface FailureReason {
    fun describe(): String
}
