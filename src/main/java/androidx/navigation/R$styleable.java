/*
 * Supplies thirteen public int arrays, which the static initializer fills in declaration order
 * when the class first initializes. Arrays b through f repeat, value for value, the loader class's
 * five arrays. Arrays g, h, i, j and m match the navigation common class's f through j. Each
 * assignment still builds a distinct array, so a write to one never reaches its twin.
 */
package androidx.navigation;

public final class R$styleable {
    /**
     * Five ascending values; its first value also begins array h.
     */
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
    public static int[] k;
    public static int[] l;
    public static int[] m;

    static {
        // assign fields
        a = new int[]
            {
                0x1010003,
                0x7f040021,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0405a0
            };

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

        f = new int[]
            {
                0x10101a5,
                0x1010514
            };

        // Nine ascending values; the first also ends array m, where it sits at index 1.
        g = new int[]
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

        h = new int[]
            {
                0x1010003,
                0x10101ed,
                0x7f040091,
                0x7f040444
            };

        // Four ascending values; the second matches array a's second.
        i = new int[]
            {
                0x10104ee,
                0x7f040021,
                0x7f0403f9,
                0x7f04064c
            };

        j = new int[]
            {
                0x7f04054f
            };

        // Arrays k and l hold a single value each, so index 0 is the only valid position and
        // reading index 1 throws ArrayIndexOutOfBoundsException.
        k = new int[]
            {
                0x7f040438
            };

        l = new int[]
            {
                0x7f0402b8
            };

        m = new int[]
            {
                0x1010001,
                0x10100d0
            };
    }
}
