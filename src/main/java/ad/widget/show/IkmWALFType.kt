/*
 * Enumerates the layout options for the full-widget native ad template.
 */
package ad.widget.show

/**
 * Which layout a full-widget native template (IkmWALF) uses: chosen from the media's aspect ratio
 * (DEFAULT) or fixed to the normal, square or portrait layout.
 */
enum class IkmWALFType {
    DEFAULT,
    NORMAL,
    SQUARE,
    PORTRAIT
}
