package ad.widget.show

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        /**
         * Begin and end contours with a flat edge and no extension.
         */
        val Butt = StrokeCap(0)

        /**
         * Begin and end contours with a semi-circle extension.
         */
        val Round = StrokeCap(1)

        /**
         * Begin and end contours with a half square extension.
         */
        val Square = StrokeCap(2)
    }

    /**
     * Any value other than 0, 1 or 2 prints as Unknown, since matching compares the wrapped Int.
     */
    override fun toString(): String {
        return when (this) {
            Butt -> "Butt"
            Round -> "Round"
            Square -> "Square"
            else -> "Unknown"
        }
    }
}
