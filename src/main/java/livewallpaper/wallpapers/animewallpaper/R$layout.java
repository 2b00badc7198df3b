/*
 * Holds named int values in public static fields, rising from a at 2131558428 to U0 at 2131558825,
 * with no methods or behaviour. Readers take a value by field name, and since the fields are not
 * final the value is read at run time rather than fixed into the reading code.
 */
package livewallpaper.wallpapers.animewallpaper;

public final class R$layout {

	/**
	 * a through e are five consecutive values, 2131558428 to 2131558432; f then skips one number
	 * to 2131558434.
	 */
	public static int a = 2131558428;

	public static int b = 2131558429;

	public static int c = 2131558430;

	public static int d = 2131558431;

	public static int e = 2131558432;

	/**
	 * f through w run unbroken for eighteen fields, 2131558434 to 2131558451.
	 */
	public static int f = 2131558434;

	public static int g = 2131558435;

	public static int h = 2131558436;

	public static int i = 2131558437;

	public static int j = 2131558438;

	public static int k = 2131558439;

	public static int l = 2131558440;

	public static int m = 2131558441;

	public static int n = 2131558442;

	public static int o = 2131558443;

	public static int p = 2131558444;

	public static int q = 2131558445;

	public static int r = 2131558446;

	public static int s = 2131558447;

	public static int t = 2131558448;

	public static int u = 2131558449;

	public static int v = 2131558450;

	public static int w = 2131558451;

	public static int x = 2131558453;

	public static int y = 2131558454;

	public static int z = 2131558456;

	public static int A = 2131558457;

	public static int B = 2131558458;

	public static int C = 2131558459;

	public static int D = 2131558460;

	public static int E = 2131558461;

	public static int F = 2131558462;

	public static int G = 2131558463;

	public static int H = 2131558464;

	public static int I = 2131558465;

	public static int J = 2131558480;

	public static int K = 2131558491;

	public static int L = 2131558492;

	/**
	 * M through Y run unbroken for thirteen fields, 2131558516 to 2131558528, after a jump of 24
	 * from L.
	 */
	public static int M = 2131558516;

	public static int N = 2131558517;

	public static int O = 2131558518;

	public static int P = 2131558519;

	public static int Q = 2131558520;

	public static int R = 2131558521;

	public static int S = 2131558522;

	public static int T = 2131558523;

	public static int U = 2131558524;

	public static int V = 2131558525;

	public static int W = 2131558526;

	public static int X = 2131558527;

	public static int Y = 2131558528;

	public static int Z = 2131558530;

	public static int a0 = 2131558531;

	public static int b0 = 2131558532;

	/**
	 * c0 is 45 above b0 (2131558577 minus 2131558532), and c0 through i0 then run unbroken to
	 * 2131558583.
	 */
	public static int c0 = 2131558577;

	public static int d0 = 2131558578;

	public static int e0 = 2131558579;

	public static int f0 = 2131558580;

	public static int g0 = 2131558581;

	public static int h0 = 2131558582;

	public static int i0 = 2131558583;

	public static int j0 = 2131558606;

	public static int k0 = 2131558607;

	public static int l0 = 2131558608;

	public static int m0 = 2131558609;

	public static int n0 = 2131558610;

	public static int o0 = 2131558611;

	public static int p0 = 2131558612;

	public static int q0 = 2131558613;

	public static int r0 = 2131558615;

	public static int s0 = 2131558616;

	public static int t0 = 2131558617;

	public static int u0 = 2131558618;

	public static int v0 = 2131558619;

	public static int w0 = 2131558620;

	public static int x0 = 2131558621;

	public static int y0 = 2131558622;

	public static int z0 = 2131558626;

	public static int A0 = 2131558627;

	public static int B0 = 2131558635;

	/**
	 * C0 sits 119 above B0, the widest step in this class, and C0 through O0 run unbroken for
	 * thirteen fields up to 2131558766.
	 */
	public static int C0 = 2131558754;

	public static int D0 = 2131558755;

	public static int E0 = 2131558756;

	public static int F0 = 2131558757;

	public static int G0 = 2131558758;

	public static int H0 = 2131558759;

	public static int I0 = 2131558760;

	public static int J0 = 2131558761;

	public static int K0 = 2131558762;

	public static int L0 = 2131558763;

	public static int M0 = 2131558764;

	public static int N0 = 2131558765;

	public static int O0 = 2131558766;

	public static int P0 = 2131558769;

	public static int Q0 = 2131558784;

	public static int R0 = 2131558803;

	public static int S0 = 2131558804;

	public static int T0 = 2131558824;

	/**
	 * U0 is the last and largest value, one above T0.
	 */
	public static int U0 = 2131558825;
}
