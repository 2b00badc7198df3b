/*
 * Models an axis-aligned float rectangle by its four edges, with helpers for size, center, moving,
 * hit-testing, overlap and intersection. Points, offsets and sizes travel as a Long packing two
 * floats, read back with x and y.
 */
package ad.widget.show

import kotlin.math.min
import androidx.compose.ui.util.packFloats as pack
import androidx.compose.ui.util.unpackFloat1 as x
import androidx.compose.ui.util.unpackFloat2 as y

data class RectF2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float
        get() = right - left

    /**
     * Shifts both horizontal edges by the packed x and both vertical edges by the packed y, so
     * (0,0,10,5) moved by (2,3) gives (2,3,12,8).
     */
    fun translate(offset: Long): RectF2 {
        return RectF2(
            left + x(offset),
            top + y(offset),
            right + x(offset),
            bottom + y(offset)
        )
    }

    val height: Float
        get() = bottom - top

    val center: Long
        get() =
            pack(left + width / 2f, top + height / 2f)

    fun translate(dx: Float, dy: Float): RectF2 {
        return RectF2(
            left + dx,
            top + dy,
            right + dx,
            bottom + dy
        )

    }

    val size: Long
        get() = pack(
            width,
            height
        )




    /**
     * Edges that only touch do not count, so (0,0,10,10) and (10,0,20,10) return false because
     * right <= other.left.
     */
    fun overlaps(other: RectF2): Boolean {
        if (right <= other.left || other.right <= left) return false
        if (bottom <= other.top || other.bottom <= top) return false
        return true
    }
    /**
     * Left and top edges are inclusive while right and bottom are exclusive, so a point on the
     * right edge is outside.
     */
    fun contains(offset: Long): Boolean {
        return x(offset) >= left && x(offset) < right && y(offset) >= top && y(
            offset
        ) < bottom
    }
    /**
     * The result is not checked for emptiness, so disjoint rectangles give right below left and a
     * negative width.
     */
    fun intersect(other: RectF2): RectF2{
        return RectF2(
            left = maxOf(left, other.left),
            top = maxOf(top, other.top),
            right = min(right, other.right),
            bottom = min(bottom, other.bottom)
        )
    }

    companion object {
        /**
         * A rectangle with left, top, right, and bottom edges all at zero.
         */
        val Zero = RectF2(0f, 0f, 0f, 0f)
    }
    override fun toString(): String {
        return "Rect.fromLTRB(" +
                "${left.format(1)}, " +
                "${top.format(1)}, " +
                "${right.format(1)}, " +
                "${bottom.format(1)})"
    }

}

// The fixed-digit formatter of the served compose geometry is internal to it; toString uses this one.
private fun Float.format(digits: Int): String = String.format(java.util.Locale.ROOT, "%.${digits}f", this)
