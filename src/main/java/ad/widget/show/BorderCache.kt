package ad.widget.show

data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Extractor? = null
) {

    /**
     * Creates the extractor on the first call and reuses it afterwards.
     */
    fun obtainBorderPath(): Extractor = borderPath ?: createDefaultExtractor().also { borderPath = it }
}
