/*
 * Mutable, serializable size settings whose setters return this for chaining; totalSize adds twice
 * the spacing to the style size converted to pixels.
 */
package ad.widget.show;

import android.content.Context;

import java.io.Serializable;

public class SizeConfig implements Serializable {
    public int width;
    public int paddingStart;
    public int paddingEnd;
    public int gap;
    public SizeStyle style;


    public int totalSize(Context context) {
        // Only the style part goes through UnitConverter.toPx, and the spacing is added as stored;
        // with spacing 10 the result is toPx(style size) + 20.
        return getStyleSize(context) + getSpacing() * 2;
    }


    //-------------------- GETTERS --------------------

    public int getWidth() {
        return width;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    /**
     * Spacing is 0 unless gap is positive, otherwise the larger padding plus gap: paddings 4 and 8
     * with gap 2 give 10.
     */
    public int getSpacing() {
        if (gap <= 0) {
            return 0;
        }

        return Math.max(paddingStart, paddingEnd) + gap;
    }

    public float getGap() {
        return gap;
    }

    public int getStyleSize(Context context) {
        return UnitConverter.toPx(context, style.getSize());
    }

    //-------------------- SETTERS --------------------

    public SizeConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public SizeConfig setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
        return this;
    }

    public SizeConfig setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
        return this;
    }

    public SizeConfig setGap(int gap) {
        this.gap = gap;
        return this;
    }

    public SizeConfig setStyle(SizeStyle style) {
        this.style = style;
        return this;
    }
}
