/*
 * Supplies eighty-two public int arrays, named a through Z, a0 through z0 and A0 through D0. The
 * single static initializer fills them one after another in that order when the class first
 * initializes, and reading any field triggers that step. Every non-empty array lists its values in
 * strictly ascending order without repeats, and d is the only empty one. Several arrays copy the
 * contents of arrays in the loader, media3 and navigation classes, but each comes from its own new
 * expression and is an independent object.
 */
package androidx.navigation.ui;

public final class R$styleable {
    /**
     * The fields are neither final nor private, so any code may swap an array or write into one,
     * and every reader of this class sees that write. Array a holds twenty-nine ascending values;
     * it shares five of them with e and the six-value run 0x7f04019f to 0x7f0401a4 with A0.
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
    public static int[] n;
    public static int[] o;
    public static int[] p;
    public static int[] q;
    public static int[] r;
    public static int[] s;
    public static int[] t;
    public static int[] u;
    public static int[] v;
    public static int[] w;
    public static int[] x;
    public static int[] y;
    public static int[] z;
    public static int[] A;
    public static int[] B;
    public static int[] C;
    public static int[] D;
    public static int[] E;
    public static int[] F;
    public static int[] G;
    public static int[] H;
    public static int[] I;
    public static int[] J;
    public static int[] K;
    public static int[] L;
    public static int[] M;
    public static int[] N;
    public static int[] O;
    public static int[] P;
    public static int[] Q;
    public static int[] R;
    public static int[] S;
    public static int[] T;
    public static int[] U;
    public static int[] V;
    public static int[] W;
    public static int[] X;
    public static int[] Y;
    public static int[] Z;
    /**
     * Field names continue from Z with a0 through z0 and then A0 through D0; the block below
     * assigns each of them once.
     */
    public static int[] a0;
    public static int[] b0;
    public static int[] c0;
    public static int[] d0;
    public static int[] e0;
    public static int[] f0;
    public static int[] g0;
    public static int[] h0;
    public static int[] i0;
    public static int[] j0;
    public static int[] k0;
    public static int[] l0;
    public static int[] m0;
    public static int[] n0;
    public static int[] o0;
    public static int[] p0;
    public static int[] q0;
    public static int[] r0;
    public static int[] s0;
    public static int[] t0;
    public static int[] u0;
    public static int[] v0;
    public static int[] w0;
    public static int[] x0;
    public static int[] y0;
    public static int[] z0;
    public static int[] A0;
    public static int[] B0;
    public static int[] C0;
    public static int[] D0;

    static {
        // assign fields
        a = new int[]
            {
                0x7f0400a2,
                0x7f0400a9,
                0x7f0400aa,
                0x7f04019f,
                0x7f0401a0,
                0x7f0401a1,
                0x7f0401a2,
                0x7f0401a3,
                0x7f0401a4,
                0x7f0401ef,
                0x7f04020f,
                0x7f040210,
                0x7f040236,
                0x7f0402bd,
                0x7f0402c5,
                0x7f0402cd,
                0x7f0402ce,
                0x7f0402d2,
                0x7f0402e9,
                0x7f040302,
                0x7f040395,
                0x7f04043c,
                0x7f04047e,
                0x7f040492,
                0x7f040493,
                0x7f04056b,
                0x7f04056f,
                0x7f040603,
                0x7f040611
            };

        // A single value; the same value starts F, T and g0.
        b = new int[]
            {
                0x10100b3
            };

        // A single value, also the first entry of x.
        c = new int[]
            {
                0x101013f
            };

        // Empty array: its length is 0, so any index throws ArrayIndexOutOfBoundsException and a
        // loop over it runs zero times.
        d = new int[]
            {};

        // Six ascending values; all but 0x7f04014a also occur in a.
        e = new int[]
            {
                0x7f0400a2,
                0x7f0400a9,
                0x7f04014a,
                0x7f0402bd,
                0x7f04056f,
                0x7f040611
            };

        // Two values, neither of which appears in any other array of this class.
        f = new int[]
            {
                0x7f040257,
                0x7f0402f0
            };

        // Same five values as the navigation class's first array, held in a separate array object.
        g = new int[]
            {
                0x1010003,
                0x7f040021,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0405a0
            };

        // Eight ascending values; the first, 0x10100f2, also appears in v0 and D0.
        h = new int[]
            {
                0x10100f2,
                0x7f0400f1,
                0x7f0400f4,
                0x7f04038a,
                0x7f04038b,
                0x7f040437,
                0x7f04051c,
                0x7f040530
            };

        // Six ascending values, identical to s0; the two are separate arrays, so writing to one
        // leaves the other as it was.
        i = new int[]
            {
                0x101011c,
                0x1010194,
                0x1010195,
                0x1010196,
                0x101030c,
                0x101030d
            };

        // Two values; the second is the only entry of t0 and the first entry of k.
        j = new int[]
            {
                0x10100d0,
                0x1010199
            };

        // Four ascending values; the last three are consecutive.
        k = new int[]
            {
                0x1010199,
                0x1010449,
                0x101044a,
                0x101044b
            };

        // Nine ascending values, including the three consecutive values 0x7f04037f through
        // 0x7f040381.
        l = new int[]
            {
                0x10100d4,
                0x101048f,
                0x1010540,
                0x7f040236,
                0x7f040258,
                0x7f04037f,
                0x7f040380,
                0x7f040381,
                0x7f040561
            };

        // Four ascending values, in two consecutive pairs.
        m = new int[]
            {
                0x7f040558,
                0x7f040559,
                0x7f04055d,
                0x7f04055e
            };

        // Three consecutive values, 0x7f04037a to 0x7f04037c, just below the run that l holds.
        n = new int[]
            {
                0x7f04037a,
                0x7f04037b,
                0x7f04037c
            };

        // Four ascending values; the last two are consecutive.
        o = new int[]
            {
                0x1010119,
                0x7f04054c,
                0x7f040600,
                0x7f040601
            };

        // Four ascending values; the last three are consecutive, 0x7f0405f9 to 0x7f0405fb.
        p = new int[]
            {
                0x1010142,
                0x7f0405f9,
                0x7f0405fa,
                0x7f0405fb
            };

        // Seven ascending values; the first, 0x1010034, also leads r, y, o0 and z0.
        q = new int[]
            {
                0x1010034,
                0x101016d,
                0x101016e,
                0x101016f,
                0x1010170,
                0x1010392,
                0x1010393
            };

        // Twenty-two ascending values; the four values that end x0 all appear here too, with two
        // other values between the second and third of them.
        r = new int[]
            {
                0x1010034,
                0x7f04009a,
                0x7f04009b,
                0x7f04009c,
                0x7f04009d,
                0x7f04009e,
                0x7f04021f,
                0x7f040220,
                0x7f040221,
                0x7f040222,
                0x7f040224,
                0x7f040225,
                0x7f040226,
                0x7f040227,
                0x7f04023a,
                0x7f04027b,
                0x7f0402a1,
                0x7f0402aa,
                0x7f040329,
                0x7f040383,
                0x7f0405a4,
                0x7f0405db
            };

        // The largest array in this class, at 127 ascending values, so valid indexes run 0 to 126.
        // Its two lowest values come before a long run starting at 0x7f040022.
        s = new int[]
            {
                0x1010057,
                0x10100ae,
                0x7f040022,
                0x7f040023,
                0x7f040024,
                0x7f040025,
                0x7f040026,
                0x7f040027,
                0x7f040028,
                0x7f040029,
                0x7f04002a,
                0x7f04002b,
                0x7f04002c,
                0x7f04002d,
                0x7f04002e,
                0x7f040030,
                0x7f040031,
                0x7f040032,
                0x7f040033,
                0x7f040034,
                0x7f040035,
                0x7f040036,
                0x7f040037,
                0x7f040038,
                0x7f040039,
                0x7f04003a,
                0x7f04003b,
                0x7f04003c,
                0x7f04003d,
                0x7f04003e,
                0x7f04003f,
                0x7f040040,
                0x7f040041,
                0x7f040042,
                0x7f040048,
                0x7f04007a,
                0x7f04007b,
                0x7f04007c,
                0x7f04007d,
                0x7f040098,
                0x7f0400d5,
                0x7f0400e9,
                0x7f0400ea,
                0x7f0400eb,
                0x7f0400ec,
                0x7f0400ed,
                0x7f0400f6,
                0x7f0400f7,
                0x7f040114,
                0x7f04011f,
                0x7f040157,
                0x7f040158,
                0x7f040159,
                0x7f04015b,
                0x7f04015c,
                0x7f04015d,
                0x7f04015e,
                0x7f040177,
                0x7f040179,
                0x7f04018f,
                0x7f0401ae,
                0x7f040206,
                0x7f04020b,
                0x7f04020c,
                0x7f040215,
                0x7f04021a,
                0x7f04022c,
                0x7f04022d,
                0x7f040232,
                0x7f040233,
                0x7f040235,
                0x7f0402cd,
                0x7f0402e2,
                0x7f040386,
                0x7f040387,
                0x7f040388,
                0x7f040389,
                0x7f04038c,
                0x7f04038d,
                0x7f04038e,
                0x7f04038f,
                0x7f040390,
                0x7f040391,
                0x7f040392,
                0x7f040393,
                0x7f040394,
                0x7f04045c,
                0x7f04045d,
                0x7f04045e,
                0x7f04047d,
                0x7f04047f,
                0x7f04049c,
                0x7f04049e,
                0x7f04049f,
                0x7f0404a0,
                0x7f0404e2,
                0x7f0404e7,
                0x7f0404e9,
                0x7f0404ea,
                0x7f040540,
                0x7f040541,
                0x7f04057e,
                0x7f0405bb,
                0x7f0405bd,
                0x7f0405be,
                0x7f0405bf,
                0x7f0405c1,
                0x7f0405c2,
                0x7f0405c3,
                0x7f0405c4,
                0x7f0405cf,
                0x7f0405d0,
                0x7f040615,
                0x7f040616,
                0x7f040618,
                0x7f040619,
                0x7f040656,
                0x7f040666,
                0x7f040667,
                0x7f040668,
                0x7f040669,
                0x7f04066a,
                0x7f04066b,
                0x7f04066c,
                0x7f04066d,
                0x7f04066e,
                0x7f04066f
            };

        // Seventeen ascending values, including the seven consecutive values 0x7f04026a through
        // 0x7f040270.
        t = new int[]
            {
                0x7f040050,
                0x7f0400ab,
                0x7f040236,
                0x7f04026a,
                0x7f04026b,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e,
                0x7f04026f,
                0x7f040270,
                0x7f0402c6,
                0x7f0403f6,
                0x7f04043b,
                0x7f040454,
                0x7f040456,
                0x7f040457,
                0x7f0404ab
            };

        // Five ascending values; the last two, 0x7f0404ee and 0x7f0404f6, appear as an adjacent
        // pair in nine arrays of this class.
        u = new int[]
            {
                0x1010140,
                0x7f040195,
                0x7f0402fc,
                0x7f0404ee,
                0x7f0404f6
            };

        // Twenty-four ascending values. They include nine from 0x7f0400c7 to 0x7f0400d0, where
        // only 0x7f0400cc is absent, and that absent value is n0's single entry.
        v = new int[]
            {
                0x101011f,
                0x1010120,
                0x1010440,
                0x7f0400ab,
                0x7f0400c7,
                0x7f0400c8,
                0x7f0400c9,
                0x7f0400ca,
                0x7f0400cb,
                0x7f0400cd,
                0x7f0400ce,
                0x7f0400cf,
                0x7f0400d0,
                0x7f0402b4,
                0x7f0403b0,
                0x7f0403b1,
                0x7f0403b2,
                0x7f040454,
                0x7f040456,
                0x7f040457,
                0x7f04045b,
                0x7f0404ee,
                0x7f0404f6,
                0x7f04050f
            };

        // A single value, found in no other array of this class.
        w = new int[]
            {
                0x7f040083
            };

        // Thirteen ascending values; the first two are consecutive, and the first is c's only
        // entry.
        x = new int[]
            {
                0x101013f,
                0x1010140,
                0x7f0400fb,
                0x7f0400fc,
                0x7f0400fd,
                0x7f0400ff,
                0x7f040100,
                0x7f040101,
                0x7f0401a5,
                0x7f0401a6,
                0x7f0401a8,
                0x7f0401a9,
                0x7f0401ab
            };

        // Forty-two ascending values, valid indexes 0 to 41. The first seven are all below
        // 0x7f040000, so the first higher value, 0x7f040117, sits at index 7.
        y = new int[]
            {
                0x1010034,
                0x1010095,
                0x1010098,
                0x10100ab,
                0x101011f,
                0x101014f,
                0x10101e5,
                0x7f040117,
                0x7f040118,
                0x7f04011c,
                0x7f04011d,
                0x7f040120,
                0x7f040121,
                0x7f040122,
                0x7f040124,
                0x7f040125,
                0x7f040126,
                0x7f040127,
                0x7f040128,
                0x7f040129,
                0x7f04012a,
                0x7f04012f,
                0x7f040130,
                0x7f040131,
                0x7f040133,
                0x7f040143,
                0x7f040144,
                0x7f040145,
                0x7f040146,
                0x7f040147,
                0x7f040148,
                0x7f040149,
                0x7f040248,
                0x7f0402c3,
                0x7f0402d3,
                0x7f0402d8,
                0x7f0404bf,
                0x7f0404ee,
                0x7f0404f6,
                0x7f040518,
                0x7f0405d1,
                0x7f0405e0
            };

        // Seven ascending values; indexes 1 to 3 hold the consecutive run 0x7f04012b to
        // 0x7f04012d.
        z = new int[]
            {
                0x7f040116,
                0x7f04012b,
                0x7f04012c,
                0x7f04012d,
                0x7f0404eb,
                0x7f040531,
                0x7f040533
            };

        // Twenty-four ascending values, including the eight consecutive values 0x7f04025a through
        // 0x7f040261 at indexes 4 to 11.
        A = new int[]
            {
                0x7f04014e,
                0x7f04014f,
                0x7f040150,
                0x7f0401ac,
                0x7f04025a,
                0x7f04025b,
                0x7f04025c,
                0x7f04025d,
                0x7f04025e,
                0x7f04025f,
                0x7f040260,
                0x7f040261,
                0x7f040269,
                0x7f0402ac,
                0x7f0403e9,
                0x7f0404d7,
                0x7f0404d9,
                0x7f040562,
                0x7f040603,
                0x7f040605,
                0x7f040606,
                0x7f04060d,
                0x7f040610,
                0x7f040614
            };

        // Two consecutive values, 0x7f040334 and 0x7f040335.
        B = new int[]
            {
                0x7f040334,
                0x7f040335
            };

        // Same five values as the loader class's first array and the navigation class's b, copied
        // into a new array.
        C = new int[]
            {
                0x10101a5,
                0x101031f,
                0x1010647,
                0x7f040084,
                0x7f04031c
            };

        // Four ascending values; the last two are consecutive.
        D = new int[]
            {
                0x1010107,
                0x7f0400ee,
                0x7f0400f8,
                0x7f0400f9
            };

        // Two ascending values, found in no other array of this class.
        E = new int[]
            {
                0x7f04031b,
                0x7f040560
            };

        // Seven ascending values; b's single value comes first, followed among others by the
        // consecutive 0x7f040331 to 0x7f040333.
        F = new int[]
            {
                0x10100b3,
                0x7f040331,
                0x7f040332,
                0x7f040333,
                0x7f040364,
                0x7f040371,
                0x7f040372
            };

        // Eight ascending values; the first two are consecutive.
        G = new int[]
            {
                0x7f040092,
                0x7f040093,
                0x7f0400bf,
                0x7f040156,
                0x7f040223,
                0x7f0402b3,
                0x7f04053f,
                0x7f0405e6
            };

        // One value, 0x7f040236, which is also present in a, l, t, I, V, g0 and q0.
        H = new int[]
            {
                0x7f040236
            };

        // Seventeen ascending values, valid indexes 0 to 16; the first entry also starts X and y0
        // and sits second in Y.
        I = new int[]
            {
                0x101000e,
                0x7f0400ab,
                0x7f0400ac,
                0x7f0400d4,
                0x7f040236,
                0x7f040248,
                0x7f040271,
                0x7f040272,
                0x7f0402c3,
                0x7f0402d1,
                0x7f0403e7,
                0x7f04048f,
                0x7f0404bf,
                0x7f0404ee,
                0x7f0404f6,
                0x7f040518,
                0x7f04064d
            };

        // A single value, unique among these arrays.
        J = new int[]
            {
                0x7f0400c5
            };

        K = new int[]
            {
                0x7f04030d,
                0x7f040384
            };

        // Seven consecutive values, the same seven that the loader, media3 and navigation classes
        // hold in their own arrays.
        L = new int[]
            {
                0x7f0402a2,
                0x7f0402a3,
                0x7f0402a4,
                0x7f0402a5,
                0x7f0402a6,
                0x7f0402a7,
                0x7f0402a8
            };

        // Ten ascending values, a fresh copy of a list that four other classes also hold.
        M = new int[]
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

        N = new int[]
            {
                0x1010109,
                0x1010200,
                0x7f0402ae
            };

        // Three ascending values; dropping the middle one gives exactly the contents of P.
        O = new int[]
            {
                0x1010003,
                0x10100d0,
                0x10100d1
            };

        P = new int[]
            {
                0x1010003,
                0x10100d1
            };

        // Twelve ascending values, the same list as the loader class's d, in a separate array.
        Q = new int[]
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

        // Two values; the first also opens C.
        R = new int[]
            {
                0x10101a5,
                0x1010514
            };

        // Nine ascending values; indexes 2 to 4 hold three consecutive values.
        S = new int[]
            {
                0x10100af,
                0x10100c4,
                0x1010126,
                0x1010127,
                0x1010128,
                0x7f040210,
                0x7f040218,
                0x7f0403f3,
                0x7f040516
            };

        // Four ascending values; the entries at indexes 1 and 2 are consecutive.
        T = new int[]
            {
                0x10100b3,
                0x10100f4,
                0x10100f5,
                0x1010181
            };

        // Two consecutive values.
        U = new int[]
            {
                0x10102ac,
                0x10102ad
            };

        // Twenty-two ascending values; indexes 1 to 4 hold the consecutive 0x10101b7 to 0x10101ba.
        V = new int[]
            {
                0x10100d4,
                0x10101b7,
                0x10101b8,
                0x10101b9,
                0x10101ba,
                0x10101e5,
                0x7f0400ab,
                0x7f0400ac,
                0x7f0401b8,
                0x7f040236,
                0x7f0402d2,
                0x7f0402d4,
                0x7f0402d5,
                0x7f0402d6,
                0x7f0402d9,
                0x7f0402da,
                0x7f0404bf,
                0x7f0404ee,
                0x7f0404f6,
                0x7f040563,
                0x7f040564,
                0x7f040613
            };

        // Thirteen ascending values; like V it holds the pairs 0x7f0404ee, 0x7f0404f6 and
        // 0x7f040563, 0x7f040564.
        W = new int[]
            {
                0x10101e5,
                0x7f0400fe,
                0x7f040117,
                0x7f040119,
                0x7f04011a,
                0x7f04011b,
                0x7f04011c,
                0x7f0404bf,
                0x7f0404ee,
                0x7f0404f6,
                0x7f04055a,
                0x7f040563,
                0x7f040564
            };

        // Six ascending values; all but 0x10101e0 also appear in Y.
        X = new int[]
            {
                0x101000e,
                0x10100d0,
                0x1010194,
                0x10101de,
                0x10101df,
                0x10101e0
            };

        // Twenty-three ascending values; indexes 7 to 11 hold the consecutive run 0x10101e1 to
        // 0x10101e5.
        Y = new int[]
            {
                0x1010002,
                0x101000e,
                0x10100d0,
                0x1010106,
                0x1010194,
                0x10101de,
                0x10101df,
                0x10101e1,
                0x10101e2,
                0x10101e3,
                0x10101e4,
                0x10101e5,
                0x101026f,
                0x7f04002f,
                0x7f040043,
                0x7f040045,
                0x7f040085,
                0x7f04019e,
                0x7f0402d9,
                0x7f0402da,
                0x7f040446,
                0x7f040511,
                0x7f04061b
            };

        // Nine ascending values; indexes 1 to 6 hold the six consecutive values 0x101012c to
        // 0x1010131.
        Z = new int[]
            {
                0x10100ae,
                0x101012c,
                0x101012d,
                0x101012e,
                0x101012f,
                0x1010130,
                0x1010131,
                0x7f04048e,
                0x7f040565
            };

        // Same nine values as the navigation class's g and the common class's f, held in its own
        // array.
        a0 = new int[]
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

        // Four values, repeated from the navigation class's h.
        b0 = new int[]
            {
                0x1010003,
                0x10101ed,
                0x7f040091,
                0x7f040444
            };

        // Four values, repeated from the navigation class's i.
        c0 = new int[]
            {
                0x10104ee,
                0x7f040021,
                0x7f0403f9,
                0x7f04064c
            };

        d0 = new int[]
            {
                0x7f04054f
            };

        // A single value matching the navigation class's k; no array in the common class holds it.
        e0 = new int[]
            {
                0x7f040438
            };

        f0 = new int[]
            {
                0x7f0402b8
            };

        // Thirty-six ascending values; indexes 16 to 23 hold the eight consecutive values
        // 0x7f040305 through 0x7f04030c.
        g0 = new int[]
            {
                0x10100b3,
                0x10100d4,
                0x10100dd,
                0x101011f,
                0x7f0400d7,
                0x7f040216,
                0x7f040217,
                0x7f040229,
                0x7f040236,
                0x7f0402bc,
                0x7f0402f9,
                0x7f0402fb,
                0x7f0402fd,
                0x7f0402fe,
                0x7f0402ff,
                0x7f040300,
                0x7f040305,
                0x7f040306,
                0x7f040307,
                0x7f040308,
                0x7f040309,
                0x7f04030a,
                0x7f04030b,
                0x7f04030c,
                0x7f040310,
                0x7f040312,
                0x7f040314,
                0x7f040315,
                0x7f0403f5,
                0x7f0404ee,
                0x7f0404f6,
                0x7f040566,
                0x7f040567,
                0x7f040568,
                0x7f040569,
                0x7f04061c
            };

        // Two values, the same as the navigation class's m.
        h0 = new int[]
            {
                0x1010001,
                0x10100d0
            };

        // Three ascending values; the first, 0x1010176, is shared with r0.
        i0 = new int[]
            {
                0x1010176,
                0x10102c9,
                0x7f040451
            };

        j0 = new int[]
            {
                0x7f040557
            };

        k0 = new int[]
            {
                0x7f040453,
                0x7f04045a
            };

        // Twelve ascending values; indexes 3 to 7 hold the five consecutive values 0x7f040273 to
        // 0x7f040277.
        l0 = new int[]
            {
                0x10100c4,
                0x10100eb,
                0x10100f1,
                0x7f040273,
                0x7f040274,
                0x7f040275,
                0x7f040276,
                0x7f040277,
                0x7f04032f,
                0x7f0404b1,
                0x7f04053e,
                0x7f04054d
            };

        m0 = new int[]
            {
                0x7f0402f2
            };

        n0 = new int[]
            {
                0x7f0400cc
            };

        // Twenty-nine ascending values, valid indexes 0 to 28; seven values below 0x7f040000 fill
        // indexes 0 to 6.
        o0 = new int[]
            {
                0x1010034,
                0x10100da,
                0x101011f,
                0x101014f,
                0x1010150,
                0x1010220,
                0x1010264,
                0x7f040089,
                0x7f04008a,
                0x7f040099,
                0x7f0400a1,
                0x7f0400ab,
                0x7f040143,
                0x7f040194,
                0x7f0401fb,
                0x7f0402b5,
                0x7f0402bc,
                0x7f0402c4,
                0x7f0402dc,
                0x7f04032c,
                0x7f040499,
                0x7f04049a,
                0x7f0404df,
                0x7f0404e0,
                0x7f0404e1,
                0x7f04056a,
                0x7f040575,
                0x7f04064e,
                0x7f04065c
            };

        // Three consecutive values, 0x7f04053b to 0x7f04053d.
        p0 = new int[]
            {
                0x7f04053b,
                0x7f04053c,
                0x7f04053d
            };

        // Ten ascending values; 0x7f040236 sits at index 6.
        q0 = new int[]
            {
                0x101011f,
                0x7f040044,
                0x7f04008c,
                0x7f0400a8,
                0x7f0400ab,
                0x7f0400ac,
                0x7f040236,
                0x7f0403e3,
                0x7f0404ee,
                0x7f0404f6
            };

        // Five ascending values; the last, 0x7f04047e, also appears in a and A0.
        r0 = new int[]
            {
                0x10100b2,
                0x1010176,
                0x101017b,
                0x1010262,
                0x7f04047e
            };

        // Six values identical to i, kept as a separate array.
        s0 = new int[]
            {
                0x101011c,
                0x1010194,
                0x1010195,
                0x1010196,
                0x101030c,
                0x101030d
            };

        // One value, which is also the second entry of j and the first of k.
        t0 = new int[]
            {
                0x1010199
            };

        // Fourteen ascending values; indexes 8 to 10 hold the consecutive 0x7f0405f1 to
        // 0x7f0405f3.
        u0 = new int[]
            {
                0x1010124,
                0x1010125,
                0x1010142,
                0x7f04051b,
                0x7f040546,
                0x7f04057a,
                0x7f04057b,
                0x7f04057f,
                0x7f0405f1,
                0x7f0405f2,
                0x7f0405f3,
                0x7f040621,
                0x7f04062d,
                0x7f04062e
            };

        v0 = new int[]
            {
                0x1010002,
                0x10100f2,
                0x101014f
            };

        // Twenty-seven ascending values, covering 0x7f040582 to 0x7f04059e with only 0x7f040598
        // and 0x7f04059b left out.
        w0 = new int[]
            {
                0x7f040582,
                0x7f040583,
                0x7f040584,
                0x7f040585,
                0x7f040586,
                0x7f040587,
                0x7f040588,
                0x7f040589,
                0x7f04058a,
                0x7f04058b,
                0x7f04058c,
                0x7f04058d,
                0x7f04058e,
                0x7f04058f,
                0x7f040590,
                0x7f040591,
                0x7f040592,
                0x7f040593,
                0x7f040594,
                0x7f040595,
                0x7f040596,
                0x7f040597,
                0x7f040599,
                0x7f04059a,
                0x7f04059c,
                0x7f04059d,
                0x7f04059e
            };

        // Sixteen ascending values; twelve lie below 0x7f040000, and the last four are also found
        // in r.
        x0 = new int[]
            {
                0x1010095,
                0x1010096,
                0x1010097,
                0x1010098,
                0x101009a,
                0x101009b,
                0x1010161,
                0x1010162,
                0x1010163,
                0x1010164,
                0x10103ac,
                0x1010585,
                0x7f0402a1,
                0x7f0402aa,
                0x7f0405a4,
                0x7f0405db
            };

        // Seventy-four ascending values, the second largest array here, so valid indexes run 0 to
        // 73; it opens with seven values below 0x7f040000.
        y0 = new int[]
            {
                0x101000e,
                0x101009a,
                0x101011f,
                0x101013f,
                0x1010150,
                0x1010157,
                0x101015a,
                0x7f0400dc,
                0x7f0400dd,
                0x7f0400de,
                0x7f0400df,
                0x7f0400e0,
                0x7f0400e1,
                0x7f0400e2,
                0x7f0400e3,
                0x7f0400e4,
                0x7f0400e5,
                0x7f0400e6,
                0x7f0401be,
                0x7f0401bf,
                0x7f0401c0,
                0x7f0401c1,
                0x7f0401c2,
                0x7f0401c3,
                0x7f0401e6,
                0x7f0401e7,
                0x7f04023e,
                0x7f04023f,
                0x7f040240,
                0x7f040241,
                0x7f040242,
                0x7f040243,
                0x7f040244,
                0x7f040245,
                0x7f04024d,
                0x7f04024e,
                0x7f04024f,
                0x7f040250,
                0x7f040251,
                0x7f040252,
                0x7f040254,
                0x7f040255,
                0x7f040259,
                0x7f0402be,
                0x7f0402bf,
                0x7f0402c0,
                0x7f0402c1,
                0x7f0402c9,
                0x7f0402ca,
                0x7f0402cb,
                0x7f0402cc,
                0x7f04045f,
                0x7f040460,
                0x7f040461,
                0x7f040462,
                0x7f040463,
                0x7f04046f,
                0x7f040470,
                0x7f040471,
                0x7f04048b,
                0x7f04048c,
                0x7f04048d,
                0x7f0404ee,
                0x7f0404f6,
                0x7f040550,
                0x7f040551,
                0x7f040552,
                0x7f040553,
                0x7f040554,
                0x7f040555,
                0x7f040556,
                0x7f040572,
                0x7f040573,
                0x7f040574
            };

        // Three values: q's first entry followed by two consecutive ones.
        z0 = new int[]
            {
                0x1010034,
                0x7f040246,
                0x7f040247
            };

        // Thirty ascending values; indexes 5 to 10 hold the same six-value run, 0x7f04019f to
        // 0x7f0401a4, that a holds.
        A0 = new int[]
            {
                0x10100af,
                0x1010140,
                0x7f0400ef,
                0x7f04014b,
                0x7f04014c,
                0x7f04019f,
                0x7f0401a0,
                0x7f0401a1,
                0x7f0401a2,
                0x7f0401a3,
                0x7f0401a4,
                0x7f040395,
                0x7f040397,
                0x7f0403e4,
                0x7f0403f5,
                0x7f040439,
                0x7f04043a,
                0x7f04047e,
                0x7f04056b,
                0x7f04056d,
                0x7f04056e,
                0x7f040603,
                0x7f040607,
                0x7f040608,
                0x7f040609,
                0x7f04060a,
                0x7f04060b,
                0x7f04060c,
                0x7f04060e,
                0x7f04060f
            };

        // Five ascending values; the first, 0x1010000, is the smallest value in this class.
        B0 = new int[]
            {
                0x1010000,
                0x10100da,
                0x7f040455,
                0x7f040458,
                0x7f0405e5
            };

        // Three ascending values; the last two are consecutive.
        C0 = new int[]
            {
                0x10100d4,
                0x7f0400ab,
                0x7f0400ac
            };

        // Three ascending values, and the last array the initializer fills, so once it is assigned
        // every field in the class holds its array.
        D0 = new int[]
            {
                0x10100d0,
                0x10100f2,
                0x10100f3
            };
    }
}
