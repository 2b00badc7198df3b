/*
 * Holds one nullable value of any type, with no locking of its own; JvmField exposes it to Java as
 * a plain field.
 */
package ad.widget.show

/**
 * A slot shared between one load request and the callbacks of its network: the request's pending
 * callback or its loaded ad. Whoever delivers first reads it and clears it, so the outcome is
 * delivered once.
 */
class JobHolder<T> {
    @JvmField
    var value: T? = null
}
