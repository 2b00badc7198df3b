/*
 * Wraps a Long as an inline value class with three named constants. toString names a value by
 * matching it against each constant, and any other Long reads as "Invalid".
 */
package ad.widget.show

@JvmInline
value class TextSize(private val packedValue: Long) {
    companion object {

        val Unspecified: TextSize = TextSize(0L)

        val Sp: TextSize = TextSize(4294967296L)

        val Em: TextSize = TextSize(8589934592L)

    }

    override fun toString(): String {
        return when {
            packedValue == TextSize.Unspecified.packedValue -> "Unspecified"
            packedValue == TextSize.Sp.packedValue -> "Sp"
            packedValue == TextSize.Em.packedValue -> "Em"
            else -> "Invalid"
        }
    }
}
