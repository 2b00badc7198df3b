/*
 * Closed set of size values: float only, long only, both together, or none.
 */
package ad.widget.show

sealed class SizeSpec {
    class FloatLongSize(val floatValue: Float, val longValue: Long) : SizeSpec()

    class LongSize(val value: Long) : SizeSpec()

    class FloatSize(val value: Float) : SizeSpec()

    object EmptySize : SizeSpec()
}
