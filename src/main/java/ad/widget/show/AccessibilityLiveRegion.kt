/*
 * Wraps an Int code in an inline value class with two preset instances, Polite as 0 and Assertive
 * as 1, which toString prints by name.
 */
package ad.widget.show

@JvmInline
public value class AccessibilityLiveRegion internal constructor(private val value: Int) {
    public companion object {
        public val Polite: AccessibilityLiveRegion = AccessibilityLiveRegion(0)

        public val Assertive: AccessibilityLiveRegion = AccessibilityLiveRegion(1)
    }

    public override fun toString(): String {
        return when (value) {
            0 -> "Polite"
            1 -> "Assertive"
            else -> "Unknown"
        }
    }
}
