/*
 * Supplies ten public int arrays, set by the static initializer when the class first initializes.
 * Arrays a through e carry the same values as the loader class's five arrays. Arrays f through j
 * carry the same values as the navigation class's g, h, i, j and m. Each assignment builds a new
 * array, so these are separate objects that can diverge if any of them is written.
 */
package androidx.navigation.common;

public final class R$styleable {
    public static int[] a;
    public static int[] b;
    public static int[] c;
    public static int[] d;
    public static int[] e;
    public static int[] f;
    public static int[] g;
    public static int[] h;
    public static int[] i;
    public static int[] j;

    static {
        // assign fields
        a = new int[]
            {
                0x10101a5,
                0x101031f,
                0x1010647,
                0x7f040084,
                0x7f04031c
            };

        // Seven consecutive values, each one greater than the last.
        b = new int[]
            {
                0x7f0402a2,
                0x7f0402a3,
                0x7f0402a4,
                0x7f0402a5,
                0x7f0402a6,
                0x7f0402a7,
                0x7f0402a8
            };

        c = new int[]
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

        // Twelve ascending values, the longest array in this class; valid indexes run 0 to 11.
        d = new int[]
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

        e = new int[]
            {
                0x10101a5,
                0x1010514
            };

        f = new int[]
            {
                0x10100d0,
                0x7f040205,
                0x7f040249,
                0x7f040256,
                0x7f04032b,
                0x7f040478,
                0x7f040479,
                0x7f04047a,
                0x7f04047b
            };

        g = new int[]
            {
                0x1010003,
                0x10101ed,
                0x7f040091,
                0x7f040444
            };

        h = new int[]
            {
                0x10104ee,
                0x7f040021,
                0x7f0403f9,
                0x7f04064c
            };

        // A single value, so only index 0 exists.
        i = new int[]
            {
                0x7f04054f
            };

        // Two ascending values; the second also heads array f, so the two arrays overlap at one
        // entry.
        j = new int[]
            {
                0x1010001,
                0x10100d0
            };
    }
}
