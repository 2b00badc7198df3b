package ad.widget.show

/**
 * Turns an enum constant name into a sentence: "NO_AD_AVAILABLE" gives "No ad available".
 */
fun String.formatEnumName(): String =
    lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
