/*
 * Holds a table of named int values as public static fields and nothing else: no methods, no logic
 * and no links between fields. Readers use a field by name, such as R$id.a, and get the int stored
 * in it at the moment of the read. Values rise strictly in declaration order, from a at 2131361793
 * to x8 at 2131363586, a span of 1793, yet many numbers inside that span are skipped.
 */
package livewallpaper.wallpapers.animewallpaper;

/**
 * Being final, the class cannot be extended; with no declared constructor it gets Java's implicit
 * public no-argument one, though an instance carries no state because every field is static.
 */
public final class R$id {

    /**
     * Each field is static but not final, so it is not a compile-time constant: its value is not
     * inlined into code that reads it, it cannot serve as a switch case label, and any code may
     * reassign it at run time, which every later reader then sees. The fields are set in
     * declaration order when the class is initialized.
     */
    public static int a = 2131361793;

    /**
     * b sits 14 above a; gaps like this between neighbours are common, so a field's position in
     * the list does not give its value as an offset from a.
     */
    public static int b = 2131361807;

    public static int c = 2131361808;

    public static int d = 2131361824;

    public static int e = 2131361843;

    public static int f = 2131361880;

    public static int g = 2131361909;

    public static int h = 2131361913;

    public static int i = 2131361916;

    public static int j = 2131361919;

    public static int k = 2131361920;

    public static int l = 2131361921;

    public static int m = 2131361923;

    public static int n = 2131361924;

    public static int o = 2131361971;

    public static int p = 2131361975;

    public static int q = 2131361976;

    public static int r = 2131361977;

    public static int s = 2131361978;

    public static int t = 2131361979;

    public static int u = 2131362006;

    public static int v = 2131362007;

    public static int w = 2131362017;

    public static int x = 2131362023;

    public static int y = 2131362024;

    public static int z = 2131362025;

    public static int A = 2131362027;

    public static int B = 2131362028;

    public static int C = 2131362029;

    public static int D = 2131362033;

    public static int E = 2131362045;

    public static int F = 2131362047;

    public static int G = 2131362049;

    public static int H = 2131362062;

    public static int I = 2131362064;

    public static int J = 2131362065;

    public static int K = 2131362067;

    public static int L = 2131362068;

    public static int M = 2131362069;

    public static int N = 2131362070;

    public static int O = 2131362071;

    public static int P = 2131362073;

    public static int Q = 2131362076;

    public static int R = 2131362077;

    public static int S = 2131362078;

    public static int T = 2131362080;

    public static int U = 2131362082;

    public static int V = 2131362083;

    public static int W = 2131362084;

    public static int X = 2131362085;

    public static int Y = 2131362086;

    public static int Z = 2131362087;

    /**
     * Names continue past Z with a digit suffix, a0 following Z, and the pattern repeats with 1
     * through 8; Java rejects a duplicate field name, so any new field needs a name not already
     * taken in this sequence.
     */
    public static int a0 = 2131362088;

    public static int b0 = 2131362089;

    public static int c0 = 2131362090;

    public static int d0 = 2131362091;

    public static int e0 = 2131362092;

    public static int f0 = 2131362094;

    public static int g0 = 2131362095;

    public static int h0 = 2131362096;

    public static int i0 = 2131362097;

    public static int j0 = 2131362098;

    public static int k0 = 2131362104;

    public static int l0 = 2131362105;

    public static int m0 = 2131362112;

    public static int n0 = 2131362113;

    public static int o0 = 2131362115;

    public static int p0 = 2131362124;

    public static int q0 = 2131362125;

    public static int r0 = 2131362131;

    public static int s0 = 2131362137;

    public static int t0 = 2131362138;

    public static int u0 = 2131362149;

    public static int v0 = 2131362151;

    public static int w0 = 2131362155;

    public static int x0 = 2131362156;

    public static int y0 = 2131362158;

    public static int z0 = 2131362166;

    public static int A0 = 2131362167;

    public static int B0 = 2131362169;

    public static int C0 = 2131362176;

    public static int D0 = 2131362177;

    public static int E0 = 2131362178;

    public static int F0 = 2131362179;

    public static int G0 = 2131362180;

    public static int H0 = 2131362181;

    public static int I0 = 2131362185;

    public static int J0 = 2131362192;

    public static int K0 = 2131362197;

    public static int L0 = 2131362201;

    public static int M0 = 2131362211;

    public static int N0 = 2131362215;

    public static int O0 = 2131362234;

    public static int P0 = 2131362235;

    /**
     * Q0 through a1 form an unbroken run of eleven values, 2131362258 to 2131362268, each one
     * above the last; b1 then jumps by three to 2131362271.
     */
    public static int Q0 = 2131362258;

    public static int R0 = 2131362259;

    public static int S0 = 2131362260;

    public static int T0 = 2131362261;

    public static int U0 = 2131362262;

    public static int V0 = 2131362263;

    public static int W0 = 2131362264;

    public static int X0 = 2131362265;

    public static int Y0 = 2131362266;

    public static int Z0 = 2131362267;

    public static int a1 = 2131362268;

    public static int b1 = 2131362271;

    public static int c1 = 2131362276;

    public static int d1 = 2131362278;

    public static int e1 = 2131362279;

    public static int f1 = 2131362281;

    public static int g1 = 2131362282;

    public static int h1 = 2131362283;

    public static int i1 = 2131362284;

    public static int j1 = 2131362293;

    public static int k1 = 2131362301;

    public static int l1 = 2131362302;

    public static int m1 = 2131362312;

    public static int n1 = 2131362316;

    /**
     * o1 jumps 52 above n1, from 2131362316 to 2131362368.
     */
    public static int o1 = 2131362368;

    public static int p1 = 2131362372;

    public static int q1 = 2131362384;

    public static int r1 = 2131362385;

    public static int s1 = 2131362395;

    public static int t1 = 2131362401;

    public static int u1 = 2131362408;

    public static int v1 = 2131362409;

    public static int w1 = 2131362410;

    public static int x1 = 2131362411;

    public static int y1 = 2131362421;

    public static int z1 = 2131362425;

    public static int A1 = 2131362437;

    public static int B1 = 2131362484;

    public static int C1 = 2131362491;

    public static int D1 = 2131362493;

    public static int E1 = 2131362510;

    public static int F1 = 2131362511;

    public static int G1 = 2131362512;

    public static int H1 = 2131362513;

    /**
     * From I1 to p2 the values climb by exactly one per field, 2131362520 up to 2131362553,
     * thirty-four entries with no gaps; q2 then skips 2131362554 and lands on 2131362555.
     */
    public static int I1 = 2131362520;

    public static int J1 = 2131362521;

    public static int K1 = 2131362522;

    public static int L1 = 2131362523;

    public static int M1 = 2131362524;

    public static int N1 = 2131362525;

    public static int O1 = 2131362526;

    public static int P1 = 2131362527;

    public static int Q1 = 2131362528;

    public static int R1 = 2131362529;

    public static int S1 = 2131362530;

    public static int T1 = 2131362531;

    public static int U1 = 2131362532;

    public static int V1 = 2131362533;

    public static int W1 = 2131362534;

    public static int X1 = 2131362535;

    public static int Y1 = 2131362536;

    public static int Z1 = 2131362537;

    public static int a2 = 2131362538;

    public static int b2 = 2131362539;

    public static int c2 = 2131362540;

    public static int d2 = 2131362541;

    public static int e2 = 2131362542;

    public static int f2 = 2131362543;

    public static int g2 = 2131362544;

    public static int h2 = 2131362545;

    public static int i2 = 2131362546;

    public static int j2 = 2131362547;

    public static int k2 = 2131362548;

    public static int l2 = 2131362549;

    public static int m2 = 2131362550;

    public static int n2 = 2131362551;

    public static int o2 = 2131362552;

    public static int p2 = 2131362553;

    public static int q2 = 2131362555;

    public static int r2 = 2131362557;

    public static int s2 = 2131362558;

    public static int t2 = 2131362559;

    public static int u2 = 2131362560;

    public static int v2 = 2131362561;

    public static int w2 = 2131362562;

    public static int x2 = 2131362563;

    public static int y2 = 2131362564;

    public static int z2 = 2131362565;

    public static int A2 = 2131362568;

    public static int B2 = 2131362595;

    public static int C2 = 2131362596;

    public static int D2 = 2131362597;

    /**
     * E2 through R2 are fourteen consecutive values, 2131362602 to 2131362615.
     */
    public static int E2 = 2131362602;

    public static int F2 = 2131362603;

    public static int G2 = 2131362604;

    public static int H2 = 2131362605;

    public static int I2 = 2131362606;

    public static int J2 = 2131362607;

    public static int K2 = 2131362608;

    public static int L2 = 2131362609;

    public static int M2 = 2131362610;

    public static int N2 = 2131362611;

    public static int O2 = 2131362612;

    public static int P2 = 2131362613;

    public static int Q2 = 2131362614;

    public static int R2 = 2131362615;

    public static int S2 = 2131362619;

    public static int T2 = 2131362621;

    public static int U2 = 2131362622;

    public static int V2 = 2131362623;

    public static int W2 = 2131362624;

    public static int X2 = 2131362625;

    public static int Y2 = 2131362626;

    public static int Z2 = 2131362627;

    public static int a3 = 2131362628;

    public static int b3 = 2131362629;

    public static int c3 = 2131362630;

    public static int d3 = 2131362631;

    public static int e3 = 2131362633;

    public static int f3 = 2131362634;

    public static int g3 = 2131362635;

    public static int h3 = 2131362636;

    public static int i3 = 2131362637;

    public static int j3 = 2131362638;

    public static int k3 = 2131362640;

    public static int l3 = 2131362651;

    public static int m3 = 2131362652;

    public static int n3 = 2131362653;

    /**
     * o3 through B3 are fourteen consecutive values, 2131362658 to 2131362671.
     */
    public static int o3 = 2131362658;

    public static int p3 = 2131362659;

    public static int q3 = 2131362660;

    public static int r3 = 2131362661;

    public static int s3 = 2131362662;

    public static int t3 = 2131362663;

    public static int u3 = 2131362664;

    public static int v3 = 2131362665;

    public static int w3 = 2131362666;

    public static int x3 = 2131362667;

    public static int y3 = 2131362668;

    public static int z3 = 2131362669;

    public static int A3 = 2131362670;

    public static int B3 = 2131362671;

    public static int C3 = 2131362673;

    public static int D3 = 2131362674;

    public static int E3 = 2131362675;

    public static int F3 = 2131362676;

    public static int G3 = 2131362677;

    public static int H3 = 2131362679;

    public static int I3 = 2131362681;

    public static int J3 = 2131362683;

    public static int K3 = 2131362685;

    public static int L3 = 2131362686;

    public static int M3 = 2131362687;

    public static int N3 = 2131362688;

    public static int O3 = 2131362689;

    public static int P3 = 2131362692;

    public static int Q3 = 2131362694;

    public static int R3 = 2131362695;

    public static int S3 = 2131362696;

    /**
     * T3 jumps 215 above S3 (2131362911 minus 2131362696), the widest step between neighbouring
     * fields in this class; U3 through b4 then run unbroken from 2131362916 to 2131362923.
     */
    public static int T3 = 2131362911;

    public static int U3 = 2131362916;

    public static int V3 = 2131362917;

    public static int W3 = 2131362918;

    public static int X3 = 2131362919;

    public static int Y3 = 2131362920;

    public static int Z3 = 2131362921;

    public static int a4 = 2131362922;

    public static int b4 = 2131362923;

    public static int c4 = 2131362931;

    public static int d4 = 2131362932;

    public static int e4 = 2131362933;

    public static int f4 = 2131362934;

    public static int g4 = 2131362941;

    public static int h4 = 2131362971;

    public static int i4 = 2131362979;

    public static int j4 = 2131362987;

    public static int k4 = 2131362988;

    public static int l4 = 2131362991;

    public static int m4 = 2131362995;

    public static int n4 = 2131363004;

    public static int o4 = 2131363036;

    public static int p4 = 2131363038;

    public static int q4 = 2131363039;

    public static int r4 = 2131363047;

    public static int s4 = 2131363050;

    public static int t4 = 2131363051;

    public static int u4 = 2131363066;

    public static int v4 = 2131363068;

    public static int w4 = 2131363078;

    public static int x4 = 2131363082;

    public static int y4 = 2131363083;

    public static int z4 = 2131363086;

    public static int A4 = 2131363087;

    public static int B4 = 2131363088;

    public static int C4 = 2131363089;

    /**
     * D4 through J4 run unbroken from 2131363096 to 2131363102; K4 then jumps by four, and after
     * L4 the run M4 through U4 resumes unbroken from 2131363109 to 2131363117.
     */
    public static int D4 = 2131363096;

    public static int E4 = 2131363097;

    public static int F4 = 2131363098;

    public static int G4 = 2131363099;

    public static int H4 = 2131363100;

    public static int I4 = 2131363101;

    public static int J4 = 2131363102;

    public static int K4 = 2131363106;

    public static int L4 = 2131363107;

    public static int M4 = 2131363109;

    public static int N4 = 2131363110;

    public static int O4 = 2131363111;

    public static int P4 = 2131363112;

    public static int Q4 = 2131363113;

    public static int R4 = 2131363114;

    public static int S4 = 2131363115;

    public static int T4 = 2131363116;

    public static int U4 = 2131363117;

    public static int V4 = 2131363147;

    public static int W4 = 2131363148;

    public static int X4 = 2131363150;

    public static int Y4 = 2131363151;

    public static int Z4 = 2131363152;

    public static int a5 = 2131363153;

    /**
     * b5 through m5 are twelve consecutive values, 2131363162 to 2131363173, after a jump of nine
     * from a5 at 2131363153.
     */
    public static int b5 = 2131363162;

    public static int c5 = 2131363163;

    public static int d5 = 2131363164;

    public static int e5 = 2131363165;

    public static int f5 = 2131363166;

    public static int g5 = 2131363167;

    public static int h5 = 2131363168;

    public static int i5 = 2131363169;

    public static int j5 = 2131363170;

    public static int k5 = 2131363171;

    public static int l5 = 2131363172;

    public static int m5 = 2131363173;

    public static int n5 = 2131363176;

    public static int o5 = 2131363178;

    public static int p5 = 2131363179;

    public static int q5 = 2131363180;

    public static int r5 = 2131363181;

    public static int s5 = 2131363182;

    public static int t5 = 2131363183;

    public static int u5 = 2131363184;

    public static int v5 = 2131363185;

    public static int w5 = 2131363186;

    public static int x5 = 2131363194;

    public static int y5 = 2131363197;

    public static int z5 = 2131363209;

    public static int A5 = 2131363210;

    public static int B5 = 2131363211;

    public static int C5 = 2131363212;

    public static int D5 = 2131363213;

    public static int E5 = 2131363215;

    public static int F5 = 2131363216;

    public static int G5 = 2131363219;

    /**
     * H5 through S5 are twelve consecutive values ending at 2131363232; T5 then rises by 24 to
     * 2131363256.
     */
    public static int H5 = 2131363221;

    public static int I5 = 2131363222;

    public static int J5 = 2131363223;

    public static int K5 = 2131363224;

    public static int L5 = 2131363225;

    public static int M5 = 2131363226;

    public static int N5 = 2131363227;

    public static int O5 = 2131363228;

    public static int P5 = 2131363229;

    public static int Q5 = 2131363230;

    public static int R5 = 2131363231;

    public static int S5 = 2131363232;

    public static int T5 = 2131363256;

    public static int U5 = 2131363287;

    public static int V5 = 2131363289;

    public static int W5 = 2131363290;

    public static int X5 = 2131363293;

    public static int Y5 = 2131363294;

    public static int Z5 = 2131363302;

    public static int a6 = 2131363303;

    public static int b6 = 2131363304;

    public static int c6 = 2131363317;

    public static int d6 = 2131363320;

    public static int e6 = 2131363321;

    public static int f6 = 2131363324;

    public static int g6 = 2131363325;

    public static int h6 = 2131363326;

    public static int i6 = 2131363329;

    public static int j6 = 2131363330;

    public static int k6 = 2131363332;

    public static int l6 = 2131363333;

    public static int m6 = 2131363334;

    public static int n6 = 2131363335;

    public static int o6 = 2131363336;

    public static int p6 = 2131363337;

    public static int q6 = 2131363338;

    public static int r6 = 2131363339;

    public static int s6 = 2131363340;

    public static int t6 = 2131363343;

    public static int u6 = 2131363368;

    public static int v6 = 2131363370;

    public static int w6 = 2131363371;

    public static int x6 = 2131363374;

    public static int y6 = 2131363380;

    public static int z6 = 2131363381;

    public static int A6 = 2131363382;

    public static int B6 = 2131363383;

    public static int C6 = 2131363384;

    public static int D6 = 2131363385;

    public static int E6 = 2131363387;

    public static int F6 = 2131363394;

    public static int G6 = 2131363395;

    public static int H6 = 2131363396;

    public static int I6 = 2131363397;

    public static int J6 = 2131363401;

    public static int K6 = 2131363402;

    public static int L6 = 2131363403;

    public static int M6 = 2131363404;

    public static int N6 = 2131363405;

    public static int O6 = 2131363418;

    public static int P6 = 2131363419;

    public static int Q6 = 2131363420;

    public static int R6 = 2131363421;

    public static int S6 = 2131363422;

    public static int T6 = 2131363423;

    public static int U6 = 2131363425;

    public static int V6 = 2131363426;

    public static int W6 = 2131363430;

    /**
     * X6 through d7 run unbroken from 2131363449 to 2131363455; e7 then skips one number to
     * 2131363457.
     */
    public static int X6 = 2131363449;

    public static int Y6 = 2131363450;

    public static int Z6 = 2131363451;

    public static int a7 = 2131363452;

    public static int b7 = 2131363453;

    public static int c7 = 2131363454;

    public static int d7 = 2131363455;

    /**
     * e7 through a8 make the longest unbroken run in the class: forty-nine fields, 2131363457 to
     * 2131363505, each exactly one above the previous.
     */
    public static int e7 = 2131363457;

    public static int f7 = 2131363458;

    public static int g7 = 2131363459;

    public static int h7 = 2131363460;

    public static int i7 = 2131363461;

    public static int j7 = 2131363462;

    public static int k7 = 2131363463;

    public static int l7 = 2131363464;

    public static int m7 = 2131363465;

    public static int n7 = 2131363466;

    public static int o7 = 2131363467;

    public static int p7 = 2131363468;

    public static int q7 = 2131363469;

    public static int r7 = 2131363470;

    public static int s7 = 2131363471;

    public static int t7 = 2131363472;

    public static int u7 = 2131363473;

    public static int v7 = 2131363474;

    public static int w7 = 2131363475;

    public static int x7 = 2131363476;

    public static int y7 = 2131363477;

    public static int z7 = 2131363478;

    public static int A7 = 2131363479;

    public static int B7 = 2131363480;

    public static int C7 = 2131363481;

    public static int D7 = 2131363482;

    public static int E7 = 2131363483;

    public static int F7 = 2131363484;

    public static int G7 = 2131363485;

    public static int H7 = 2131363486;

    public static int I7 = 2131363487;

    public static int J7 = 2131363488;

    public static int K7 = 2131363489;

    public static int L7 = 2131363490;

    public static int M7 = 2131363491;

    public static int N7 = 2131363492;

    public static int O7 = 2131363493;

    public static int P7 = 2131363494;

    public static int Q7 = 2131363495;

    public static int R7 = 2131363496;

    public static int S7 = 2131363497;

    public static int T7 = 2131363498;

    public static int U7 = 2131363499;

    public static int V7 = 2131363500;

    public static int W7 = 2131363501;

    public static int X7 = 2131363502;

    public static int Y7 = 2131363503;

    public static int Z7 = 2131363504;

    public static int a8 = 2131363505;

    /**
     * b8 resumes four above a8, at 2131363509, and the values run unbroken through l8 at
     * 2131363519.
     */
    public static int b8 = 2131363509;

    public static int c8 = 2131363510;

    public static int d8 = 2131363511;

    public static int e8 = 2131363512;

    public static int f8 = 2131363513;

    public static int g8 = 2131363514;

    public static int h8 = 2131363515;

    public static int i8 = 2131363516;

    public static int j8 = 2131363517;

    public static int k8 = 2131363518;

    public static int l8 = 2131363519;

    public static int m8 = 2131363526;

    public static int n8 = 2131363528;

    public static int o8 = 2131363534;

    public static int p8 = 2131363538;

    public static int q8 = 2131363540;

    public static int r8 = 2131363541;

    public static int s8 = 2131363542;

    public static int t8 = 2131363543;

    public static int u8 = 2131363546;

    public static int v8 = 2131363552;

    public static int w8 = 2131363585;

    /**
     * x8 holds the largest value, 2131363586, which sits 16120061 below Integer.MAX_VALUE
     * (2147483647), so int arithmetic that adds more than that to it wraps to a negative number.
     */
    public static int x8 = 2131363586;
}
