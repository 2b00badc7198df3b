/*
 * Keeps mutable, nullable border drawing objects so callers can reuse them across draws instead of
 * recreating them.
 */
package ad.widget.show

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path as Extractor
import androidx.compose.ui.graphics.Path as createDefaultExtractor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Extractor? = null
) {

    /**
     * Creates the Extractor on first call and stores it, so later calls return that same instance.
     */
    fun obtainBorderPath(): Extractor = borderPath ?: createDefaultExtractor().also { borderPath = it }
}
