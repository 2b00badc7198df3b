/*
 * Supplies six public int arrays, filled once by the static initializer in declaration order when
 * the class first initializes. Reading any field starts that step, so readers see the filled
 * arrays.
 */
package androidx.media3.exoplayer;

public final class R$styleable {
    /**
     * Two ascending values; this is the only one of these six arrays that none of the other
     * classes repeats.
     */
    public static int[] a;
    public static int[] b;
    public static int[] c;
    public static int[] d;
    public static int[] e;
    public static int[] f;

    static {
        // assign fields
        a = new int[]
                {
                        0x7f04049b,
                        0x7f04050d
                };

        // Holds the same five values, in the same order, as the loader class's first array. It is
        // a separate object, so mutating one leaves the other unchanged.
        b = new int[]
                {
                        0x10101a5,
                        0x101031f,
                        0x1010647,
                        0x7f040084,
                        0x7f04031c
                };

        c = new int[]
                {
                        0x7f0402a2,
                        0x7f0402a3,
                        0x7f0402a4,
                        0x7f0402a5,
                        0x7f0402a6,
                        0x7f0402a7,
                        0x7f0402a8
                };

        d = new int[]
                {
                        0x1010532,
                        0x1010533,
                        0x101053f,
                        0x101056f,
                        0x1010570,
                        0x7f0402a0,
                        0x7f0402a9,
                        0x7f0402aa,
                        0x7f0402ab,
                        0x7f040638
                };

        e = new int[]
                {
                        0x101019d,
                        0x101019e,
                        0x10101a1,
                        0x10101a2,
                        0x10101a3,
                        0x10101a4,
                        0x1010201,
                        0x101020b,
                        0x1010510,
                        0x1010511,
                        0x1010512,
                        0x1010513
                };

        // Two values; the first entry also opens array b.
        f = new int[]
                {
                        0x10101a5,
                        0x1010514
                };
    }
}
