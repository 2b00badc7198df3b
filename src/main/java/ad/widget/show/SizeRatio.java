/*
 * Immutable value holding a width, height, rotation and pixel ratio, compared field by field. The
 * FIELD constants are short keys built from the indices 0 to 3 with the media3 max-radix helper.
 */
package ad.widget.show;

public final class SizeRatio {
    public static final String FIELD_0 = androidx.media3.common.util.Util.intToStringMaxRadix(0);
    public static final String FIELD_1 = androidx.media3.common.util.Util.intToStringMaxRadix(1);
    public static final String FIELD_2 = androidx.media3.common.util.Util.intToStringMaxRadix(2);
    public static final String FIELD_3 = androidx.media3.common.util.Util.intToStringMaxRadix(3);

    public static final SizeRatio DEFAULT = new SizeRatio(0, 0);

    public final float pixelRatio;
    public final int width;
    public final int height;

    public final int rotation;

    /**
     * The two-argument form defaults rotation to 0 and pixelRatio to 1, so DEFAULT is 0 by 0 with
     * rotation 0 and ratio 1.
     */
    public SizeRatio(int w, int h) {
        this(w, h, 0, 1);
    }

    public SizeRatio(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SizeRatio)) {
            return false;
        }

        SizeRatio other = (SizeRatio) obj;

        // pixelRatio is compared with ==, so distinct instances holding NaN never compare equal.
        return this.width == other.width
                && this.height == other.height
                && this.rotation == other.rotation
                && this.pixelRatio == other.pixelRatio;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier mix and hashes the float by its raw bits. For DEFAULT: 7 becomes
        // 217, then 6727, then 208537, then 6464647, and adding 1.0f's bits 1065353216 gives
        // 1071817863.
        int result = 7;

        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotation;
        result = 31 * result + Float.floatToRawIntBits(pixelRatio);
        return result;
    }
}
