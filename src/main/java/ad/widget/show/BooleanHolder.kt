/*
 * Mutable boolean boxes that stay false until a check writes its answer; @JvmField exposes each as
 * a plain Java field.
 */
package ad.widget.show

/** A flag that a readiness check (splash CmpStatusReader, FirstInitFlagReader) writes for its caller. */
class BooleanHolder {
    @JvmField
    var value: Boolean = false
}

/** The same for the native readiness check (splash runBooleanResult). */
class BooleanResultHolder {
    @JvmField
    var result: Boolean = false
}
