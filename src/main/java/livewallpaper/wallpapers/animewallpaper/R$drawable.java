/*
 * Holds named int values as public static fields, rising in declaration order from a at 2131231006
 * to R at 2131231905, with no methods or behaviour.
 */
package livewallpaper.wallpapers.animewallpaper;

public final class R$drawable {

	public static int a = 2131231006;

	public static int b = 2131231007;

	public static int c = 2131231057;

	public static int d = 2131231060;

	public static int e = 2131231062;

	public static int f = 2131231108;

	public static int g = 2131231114;

	public static int h = 2131231121;

	public static int i = 2131231275;

	public static int j = 2131231276;

	public static int k = 2131231364;

	/**
	 * l through v run unbroken for eleven fields, 2131231373 to 2131231383, nine above k at
	 * 2131231364.
	 */
	public static int l = 2131231373;

	public static int m = 2131231374;

	public static int n = 2131231375;

	public static int o = 2131231376;

	public static int p = 2131231377;

	public static int q = 2131231378;

	public static int r = 2131231379;

	public static int s = 2131231380;

	public static int t = 2131231381;

	public static int u = 2131231382;

	public static int v = 2131231383;

	public static int w = 2131231422;

	public static int x = 2131231423;

	public static int y = 2131231432;

	public static int z = 2131231438;

	public static int A = 2131231465;

	/**
	 * B through K run unbroken for ten fields, 2131231468 to 2131231477; L then jumps 231 to
	 * 2131231708.
	 */
	public static int B = 2131231468;

	public static int C = 2131231469;

	public static int D = 2131231470;

	public static int E = 2131231471;

	public static int F = 2131231472;

	public static int G = 2131231473;

	public static int H = 2131231474;

	public static int I = 2131231475;

	public static int J = 2131231476;

	public static int K = 2131231477;

	public static int L = 2131231708;

	public static int M = 2131231728;

	public static int N = 2131231734;

	public static int O = 2131231753;

	public static int P = 2131231784;

	public static int Q = 2131231903;

	public static int R = 2131231905;
}
