/*
 * Supplies five public int arrays, all filled by the static initializer when the class first
 * initializes. Reading any field triggers that initializer, so readers see the filled arrays and
 * not null. Nothing else in the class reads or changes them.
 */
package androidx.loader;

public final class R$styleable {
    /**
     * The fields are neither final nor private, so any code can replace an array or overwrite an
     * element. Each array is its own object, so such a change stays local to this class.
     */
    public static int[] a;
    public static int[] b;
    public static int[] c;
    public static int[] d;
    public static int[] e;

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

        // Twelve values in ascending order, so valid indexes run 0 to 11; inserting a value would
        // shift every later position by one.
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
    }
}
