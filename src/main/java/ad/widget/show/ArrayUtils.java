/*
 * Static helpers that decrement a nonzero int and copy a prefix of the fixed sequence 1 to 8.
 */
package ad.widget.show;

public abstract class ArrayUtils {
    public static final int[] DEFAULT_SEQUENCE = new int[]{
            1, 2, 3, 4, 5, 6, 7, 8
    };

    public static int decrementNonZero(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Lengths above 8 throw ArrayIndexOutOfBoundsException.
     */
    public static int[] copySequencePrefix(int requiredLength) {
        int[] prefix = new int[requiredLength];
        System.arraycopy(DEFAULT_SEQUENCE, 0, prefix, 0, requiredLength);
        return prefix;
    }
}
