/*
 * Records where one paragraph's layout sits inside a larger multi-paragraph text: its character
 * range from startIndex to endIndex, its line range, and its top and bottom offsets. The to and
 * from methods convert global character indices, line numbers, vertical positions, packed offsets
 * and rectangles into paragraph-relative values and back by subtracting or adding startIndex,
 * startLineIndex or top. equals, hashCode and toString cover all seven fields.
 */
package ad.widget.show;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;
public final class ParagraphInfo {

    public final TextLayoutInfo paragraph;

    public final int startIndex;

    public final int endIndex;

    /**
     * The line range and vertical bounds are mutable, unlike the paragraph and its character
     * range.
     */
    public int startLineIndex;

    public int endLineIndex;

    public float top;

    public float bottom;

    public ParagraphInfo(
            TextLayoutInfo paragraph,
            int startIndex,
            int endIndex,
            int startLineIndex,
            int endLineIndex,
            float top,
            float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final TextLayoutInfo getParagraph() {
        return this.paragraph;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getStartLineIndex() {
        return this.startLineIndex;
    }

    public final int getEndLineIndex() {
        return this.endLineIndex;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getBottom() {
        return this.bottom;
    }

    /**
     * endIndex is treated as exclusive: start 10 and end 25 give a length of 15.
     */
    public final int getLength() {

        return this.endIndex - this.startIndex;
    }

    public final RectF2 toLocal(RectF2 rectF2) {
        // Shifts the rectangle up by top only; x is unchanged.
        return rectF2.translate(InlineClassHelperKt.packFloats(0.0f, -this.top));
    }

    /**
     * The long packs two floats, x first and y second, and only y is shifted. With top 100, (5,
     * 130) becomes (5, 30).
     */
    public final long toLocalOffset(long j) {
        return InlineClassHelperKt.packFloats(InlineClassHelperKt.unpackFloat1(j), InlineClassHelperKt.unpackFloat2(j) - this.top);
    }

    /**
     * Clamps before subtracting, so results stay in 0..length: with range 10 to 20, index 25 gives
     * 10 and index 5 gives 0.
     */
    public final int toLocalIndex(int i) {

        return RangesKt.coerceIn(i, this.startIndex, this.endIndex) - this.startIndex;
    }

    /**
     * Unlike toLocalIndex, no clamping is applied on the way back.
     */
    public final int fromLocalIndex(int i) {
        return i + this.startIndex;
    }

    /**
     * Lines and tops are converted without clamping, so out-of-range inputs give negative or
     * oversized local values.
     */
    public final int toLocalLine(int i) {
        return i - this.startLineIndex;
    }

    public final float toLocalTop(float f) {
        return f - this.top;
    }

    public final int fromLocalLine(int i) {
        return i + this.startLineIndex;
    }

    public final float fromLocalTop(float f) {
        return f + this.top;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        if (!Intrinsics.areEqual(this.paragraph, paragraphInfo.paragraph)) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        if (this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        if (!Intrinsics.areEqual((Float) this.top, paragraphInfo.top)) {
            return false;
        }
        return Intrinsics.areEqual((Float) this.bottom, paragraphInfo.bottom);
    }

    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier, matching the
        // fields equals compares; paragraph must be non-null here.
        return (((((((((((this.paragraph.hashCode() * 31)
                                                        + Integer.hashCode(this.startIndex))
                                                * 31)
                                        + Integer.hashCode(this.endIndex))
                                * 31)
                        + Integer.hashCode(this.startLineIndex))
                * 31)
                        + Integer.hashCode(this.endLineIndex))
                * 31)
                        + Float.hashCode(this.top))
                * 31)
                + Float.hashCode(this.bottom);
    }

    public String toString() {
        return "ParagraphInfo(paragraph="
                + this.paragraph
                + ", startIndex="
                + this.startIndex
                + ", endIndex="
                + this.endIndex
                + ", startLineIndex="
                + this.startLineIndex
                + ", endLineIndex="
                + this.endLineIndex
                + ", top="
                + this.top
                + ", bottom="
                + this.bottom
                + ")";
    }
}
