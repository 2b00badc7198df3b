/*
 * Text layout helpers that share no state: one builds a platform paragraph from metrics, one finds
 * the line holding a text offset, and one maps an alignment value to an integer code.
 */
package ad.widget.show;

public abstract class ParagraphKt {
    public static final TextParagraph createParagraph(ParagraphMetrics paragraphIntrinsics, int maxLines, boolean ellipsis, long constraints) {
        // The metrics must be the platform type, or the cast throws ClassCastException.
        return new PlatformTextParagraph((PlatformParagraphMetrics) paragraphIntrinsics, maxLines, ellipsis, constraints, null);
    }

    public static final int findLineForOffset(TextLineLayout $this$findLineForOffset, int textOffset) {
        int lineCount = $this$findLineForOffset.getLineCount();
        int i = 0;
        while (i < lineCount) {
            int i2 = i;
            int thisLinesTextOffset = $this$findLineForOffset.getLineEnd(i2);
            if (thisLinesTextOffset <= textOffset) {
                i = i2 + 1;
            } else {
                return i2;
            }
        }
        return $this$findLineForOffset.getLineCount();
    }

    /**
     * Checks left, right, center, start and end in that order, giving 3, 4, 2, 0 and 1. Null or
     * any other value gives 0, the same as start.
     */
    public static final int resolveBreakType(TextStyleSpan $this$resolveBreakType) {
        int result;
        if ($this$resolveBreakType != null && TextStyleSpan.equalsValue($this$resolveBreakType.getValue(), TextStyleSpan.Companion.left())) {
            result = 3;
        } else if ($this$resolveBreakType != null && TextStyleSpan.equalsValue($this$resolveBreakType.getValue(), TextStyleSpan.Companion.right())) {
            result = 4;
        } else if ($this$resolveBreakType != null && TextStyleSpan.equalsValue($this$resolveBreakType.getValue(), TextStyleSpan.Companion.center())) {
            result = 2;
        } else if ($this$resolveBreakType != null && TextStyleSpan.equalsValue($this$resolveBreakType.getValue(), TextStyleSpan.Companion.start())) {
            result = 0;
        } else if ($this$resolveBreakType != null && TextStyleSpan.equalsValue($this$resolveBreakType.getValue(), TextStyleSpan.Companion.end())) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }
}
