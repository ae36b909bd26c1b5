package com.google.android.material;

public final class R {

	public static final class anim {
		public static int a = 2130772028;
		public static int b = 2130772029;
		public static int c = 2130772030;
		public static int d = 2130772031;
	}

	public static final class animator {
		public static int a = 2130837531;
		public static int b = 2130837532;
		public static int c = 2130837533;
		public static int d = 2130837534;
		public static int e = 2130837536;
		public static int f = 2130837537;
		public static int g = 2130837538;
		public static int h = 2130837539;
	}

	public static final class attr {
		public static int A = 2130969322;
		public static int B = 2130969562;
		public static int C = 2130969564;
		public static int D = 2130969565;
		public static int E = 2130969745;
		public static int F = 2130969750;
		public static int G = 2130969751;
		public static int H = 2130969754;
		public static int I = 2130969764;
		public static int J = 2130969765;
		public static int K = 2130969772;
		public static int L = 2130969784;
		public static int M = 2130969785;
		public static int N = 2130969786;
		public static int O = 2130969823;
		public static int P = 2130969824;
		public static int Q = 2130969827;
		public static int R = 2130969828;
		public static int S = 2130969830;
		public static int T = 2130969832;
		public static int U = 2130969833;
		public static int V = 2130969834;
		public static int W = 2130969838;
		public static int X = 2130969839;
		public static int Y = 2130969840;
		public static int Z = 2130969842;
		public static int a = 2130968887;
		public static int a0 = 2130969846;
		public static int b = 2130968905;
		public static int b0 = 2130969856;
		public static int c = 2130968914;
		public static int c0 = 2130969871;
		public static int d = 2130968940;
		public static int d0 = 2130969875;
		public static int e = 2130968986;
		public static int e0 = 2130969965;
		public static int f = 2130968988;
		public static int f0 = 2130970114;
		public static int g = 2130969045;
		public static int g0 = 2130970126;
		public static int h = 2130969076;
		public static int h0 = 2130970127;
		public static int i = 2130969110;
		public static int i0 = 2130970128;
		public static int j = 2130969116;
		public static int j0 = 2130970153;
		public static int k = 2130969117;
		public static int k0 = 2130970154;
		public static int l = 2130969119;
		public static int l0 = 2130970155;
		public static int m = 2130969120;
		public static int m0 = 2130970156;
		public static int n = 2130969121;
		public static int n0 = 2130970157;
		public static int o = 2130969124;
		public static int o0 = 2130970158;
		public static int p = 2130969125;
		public static int p0 = 2130970159;
		public static int q = 2130969135;
		public static int q0 = 2130970160;
		public static int r = 2130969137;
		public static int r0 = 2130970222;
		public static int s = 2130969144;
		public static int s0 = 2130970240;
		public static int t = 2130969151;
		public static int t0 = 2130970258;
		public static int u = 2130969158;
		public static int u0 = 2130970271;
		public static int v = 2130969311;
		public static int v0 = 2130970288;
		public static int w = 2130969315;
		public static int w0 = 2130970299;
		public static int x = 2130969317;
		public static int x0 = 2130970361;
		public static int y = 2130969318;
		public static int y0 = 2130970365;
		public static int z = 2130969319;
		public static int z0 = 2130970389;
	}

	public static final class bool {
	}

	public static final class color {
		public static int A = 2131100596;
		public static int B = 2131100597;
		public static int C = 2131100598;
		public static int D = 2131100599;
		public static int E = 2131100600;
		public static int F = 2131100601;
		public static int G = 2131100602;
		public static int H = 2131100603;
		public static int I = 2131100604;
		public static int J = 2131100605;
		public static int K = 2131100606;
		public static int L = 2131100607;
		public static int M = 2131100608;
		public static int N = 2131100609;
		public static int O = 2131100610;
		public static int P = 2131100611;
		public static int Q = 2131100612;
		public static int R = 2131100626;
		public static int S = 2131100655;
		public static int T = 2131100682;
		public static int U = 2131100683;
		public static int V = 2131100686;
		public static int a = 2131099844;
		public static int b = 2131100567;
		public static int c = 2131100568;
		public static int d = 2131100569;
		public static int e = 2131100570;
		public static int f = 2131100571;
		public static int g = 2131100572;
		public static int h = 2131100573;
		public static int i = 2131100574;
		public static int j = 2131100575;
		public static int k = 2131100576;
		public static int l = 2131100577;
		public static int m = 2131100578;
		public static int n = 2131100579;
		public static int o = 2131100580;
		public static int p = 2131100581;
		public static int q = 2131100582;
		public static int r = 2131100583;
		public static int s = 2131100584;
		public static int t = 2131100585;
		public static int u = 2131100586;
		public static int v = 2131100587;
		public static int w = 2131100588;
		public static int x = 2131100589;
		public static int y = 2131100592;
		public static int z = 2131100593;
	}

	public static final class dimen {
		public static int A = 2131165800;
		public static int B = 2131165801;
		public static int C = 2131165802;
		public static int D = 2131165851;
		public static int E = 2131165852;
		public static int F = 2131165853;
		public static int G = 2131165859;
		public static int H = 2131165867;
		public static int I = 2131165868;
		public static int J = 2131165869;
		public static int K = 2131165870;
		public static int L = 2131165871;
		public static int M = 2131165872;
		public static int N = 2131165873;
		public static int O = 2131165874;
		public static int P = 2131165875;
		public static int Q = 2131165876;
		public static int R = 2131165880;
		public static int S = 2131165881;
		public static int T = 2131165889;
		public static int U = 2131165890;
		public static int V = 2131165892;
		public static int W = 2131165894;
		public static int X = 2131165895;
		public static int Y = 2131165898;
		public static int Z = 2131165930;
		public static int a = 2131165358;
		public static int a0 = 2131165931;
		public static int b = 2131165368;
		public static int b0 = 2131165933;
		public static int c = 2131165373;
		public static int c0 = 2131165937;
		public static int d = 2131165377;
		public static int d0 = 2131165938;
		public static int e = 2131165378;
		public static int e0 = 2131165939;
		public static int f = 2131165383;
		public static int f0 = 2131165950;
		public static int g = 2131165389;
		public static int g0 = 2131165951;
		public static int h = 2131165398;
		public static int h0 = 2131165952;
		public static int i = 2131165399;
		public static int i0 = 2131165953;
		public static int j = 2131165402;
		public static int j0 = 2131165954;
		public static int k = 2131165404;
		public static int k0 = 2131165955;
		public static int l = 2131165405;
		public static int l0 = 2131165977;
		public static int m = 2131165501;
		public static int m0 = 2131165979;
		public static int n = 2131165505;
		public static int n0 = 2131166008;
		public static int o = 2131165521;
		public static int o0 = 2131166010;
		public static int p = 2131165556;
		public static int p0 = 2131166021;
		public static int q = 2131165558;
		public static int q0 = 2131166042;
		public static int r = 2131165560;
		public static int r0 = 2131166054;
		public static int s = 2131165561;
		public static int s0 = 2131166060;
		public static int t = 2131165648;
		public static int t0 = 2131166066;
		public static int u = 2131165776;
		public static int u0 = 2131166067;
		public static int v = 2131165777;
		public static int v0 = 2131166068;
		public static int w = 2131165783;
		public static int w0 = 2131166069;
		public static int x = 2131165797;
		public static int x0 = 2131166074;
		public static int y = 2131165798;
		public static int y0 = 2131166079;
		public static int z = 2131165799;
	}

	public static final class drawable {
		public static int a = 2131230940;
		public static int b = 2131231081;
		public static int c = 2131231644;
		public static int d = 2131231646;
		public static int e = 2131231665;
		public static int f = 2131231666;
		public static int g = 2131231667;
		public static int h = 2131231676;
		public static int i = 2131231677;
		public static int j = 2131231679;
		public static int k = 2131231685;
		public static int l = 2131231701;
	}

	public static final class id {
		public static int A = 2131362834;
		public static int B = 2131362835;
		public static int C = 2131362836;
		public static int D = 2131362837;
		public static int E = 2131362865;
		public static int F = 2131362867;
		public static int G = 2131362868;
		public static int H = 2131362869;
		public static int I = 2131362870;
		public static int J = 2131362874;
		public static int K = 2131362875;
		public static int L = 2131362876;
		public static int M = 2131362877;
		public static int N = 2131362878;
		public static int O = 2131362879;
		public static int P = 2131362882;
		public static int Q = 2131362883;
		public static int R = 2131362884;
		public static int S = 2131362885;
		public static int T = 2131362886;
		public static int U = 2131362889;
		public static int V = 2131362891;
		public static int W = 2131362892;
		public static int X = 2131362893;
		public static int Y = 2131362894;
		public static int Z = 2131362895;
		public static int a = 2131362052;
		public static int a0 = 2131362910;
		public static int b = 2131362084;
		public static int b0 = 2131362911;
		public static int c = 2131362177;
		public static int c0 = 2131362912;
		public static int d = 2131362334;
		public static int d0 = 2131362913;
		public static int e = 2131362339;
		public static int e0 = 2131362914;
		public static int f = 2131362385;
		public static int f0 = 2131362915;
		public static int g = 2131362419;
		public static int g0 = 2131363115;
		public static int h = 2131362421;
		public static int h0 = 2131363189;
		public static int i = 2131362422;
		public static int i0 = 2131363211;
		public static int j = 2131362600;
		public static int j0 = 2131363212;
		public static int k = 2131362622;
		public static int k0 = 2131363426;
		public static int l = 2131362718;
		public static int l0 = 2131363427;
		public static int m = 2131362806;
		public static int m0 = 2131363429;
		public static int n = 2131362820;
		public static int n0 = 2131363430;
		public static int o = 2131362821;
		public static int o0 = 2131363431;
		public static int p = 2131362822;
		public static int p0 = 2131363432;
		public static int q = 2131362823;
		public static int q0 = 2131363433;
		public static int r = 2131362824;
		public static int r0 = 2131363434;
		public static int s = 2131362825;
		public static int s0 = 2131363466;
		public static int t = 2131362826;
		public static int t0 = 2131363485;
		public static int u = 2131362827;
		public static int u0 = 2131363534;
		public static int v = 2131362828;
		public static int w = 2131362829;
		public static int x = 2131362830;
		public static int y = 2131362831;
		public static int z = 2131362832;
	}

	public static final class integer {
		public static int a = 2131427330;
		public static int b = 2131427370;
		public static int c = 2131427385;
	}

	public static final class interpolator {
	}

	public static final class layout {
		public static int A = 2131559428;
		public static int B = 2131559431;
		public static int C = 2131559433;
		public static int D = 2131559434;
		public static int E = 2131559440;
		public static int F = 2131559441;
		public static int a = 2131558806;
		public static int b = 2131558807;
		public static int c = 2131558810;
		public static int d = 2131558811;
		public static int e = 2131558813;
		public static int f = 2131558814;
		public static int g = 2131558815;
		public static int h = 2131558816;
		public static int i = 2131558817;
		public static int j = 2131558818;
		public static int k = 2131558819;
		public static int l = 2131558820;
		public static int m = 2131559391;
		public static int n = 2131559397;
		public static int o = 2131559398;
		public static int p = 2131559399;
		public static int q = 2131559401;
		public static int r = 2131559402;
		public static int s = 2131559403;
		public static int t = 2131559404;
		public static int u = 2131559418;
		public static int v = 2131559419;
		public static int w = 2131559420;
		public static int x = 2131559422;
		public static int y = 2131559424;
		public static int z = 2131559427;
	}

	public static final class plurals {
		public static int a = 2131820546;
	}

	public static final class string {
		public static int A = 2131952444;
		public static int B = 2131952447;
		public static int C = 2131952448;
		public static int D = 2131952449;
		public static int E = 2131952452;
		public static int F = 2131952454;
		public static int G = 2131952455;
		public static int H = 2131952456;
		public static int I = 2131952457;
		public static int J = 2131952458;
		public static int K = 2131952459;
		public static int L = 2131952460;
		public static int M = 2131952461;
		public static int N = 2131952462;
		public static int O = 2131952463;
		public static int P = 2131952464;
		public static int Q = 2131952465;
		public static int R = 2131952466;
		public static int S = 2131952468;
		public static int T = 2131952470;
		public static int U = 2131952474;
		public static int V = 2131952475;
		public static int W = 2131952476;
		public static int X = 2131952477;
		public static int Y = 2131952478;
		public static int Z = 2131952479;
		public static int a = 2131951732;
		public static int a0 = 2131952480;
		public static int b = 2131951765;
		public static int b0 = 2131952481;
		public static int c = 2131951766;
		public static int c0 = 2131952647;
		public static int d = 2131951767;
		public static int d0 = 2131953215;
		public static int e = 2131951771;
		public static int f = 2131952023;
		public static int g = 2131952085;
		public static int h = 2131952218;
		public static int i = 2131952352;
		public static int j = 2131952353;
		public static int k = 2131952354;
		public static int l = 2131952355;
		public static int m = 2131952356;
		public static int n = 2131952362;
		public static int o = 2131952363;
		public static int p = 2131952364;
		public static int q = 2131952366;
		public static int r = 2131952367;
		public static int s = 2131952368;
		public static int t = 2131952371;
		public static int u = 2131952430;
		public static int v = 2131952439;
		public static int w = 2131952440;
		public static int x = 2131952441;
		public static int y = 2131952442;
		public static int z = 2131952443;
	}

	public static final class style {
		public static int A = 2132018841;
		public static int B = 2132018849;
		public static int C = 2132018861;
		public static int D = 2132018867;
		public static int E = 2132018863;
		public static int F = 2132018868;
		public static int G = 2132018873;
		public static int H = 2132018874;
		public static int I = 2132018875;
		public static int J = 2132018877;
		public static int K = 2132018880;
		public static int L = 2132018881;
		public static int M = 2132018882;
		public static int N = 2132018906;
		public static int O = 2132018917;
		public static int P = 2132018918;
		public static int Q = 2132018919;
		public static int R = 2132018939;
		public static int S = 2132018941;
		public static int T = 2132018949;
		public static int U = 2132018953;
		public static int a = 2132018053;
		public static int b = 2132018056;
		public static int c = 2132018166;
		public static int d = 2132018219;
		public static int e = 2132018273;
		public static int f = 2132018283;
		public static int g = 2132018320;
		public static int h = 2132018520;
		public static int i = 2132018366;
		public static int j = 2132018408;
		public static int k = 2132018590;
		public static int l = 2132018655;
		public static int m = 2132018657;
		public static int n = 2132018658;
		public static int o = 2132018659;
		public static int p = 2132018660;
		public static int q = 2132018661;
		public static int r = 2132018663;
		public static int s = 2132018664;
		public static int t = 2132018665;
		public static int u = 2132018681;
		public static int v = 2132018725;
		public static int w = 2132018795;
		public static int x = 2132018797;
		public static int y = 2132018800;
		public static int z = 2132018840;
	}

	public static final class styleable {
		public static int A0 = 20;
		public static int A1 = 1;
		public static int A4 = 1;
		public static int A5 = 30;
		public static int A6 = 1;
		public static int A7 = 6;
		public static int A8 = 42;
		public static int B0 = 21;
		public static int B3 = 0;
		public static int B4 = 2;
		public static int B5 = 31;
		public static int B6 = 2;
		public static int B7 = 7;
		public static int B8 = 43;
		public static int C0 = 23;
		public static int C1 = 0;
		public static int C3 = 1;
		public static int C5 = 32;
		public static int C6 = 3;
		public static int C7 = 8;
		public static int C8 = 44;
		public static int D1 = 1;
		public static int D2 = 0;
		public static int D3 = 2;
		public static int D4 = 0;
		public static int D5 = 33;
		public static int D6 = 4;
		public static int D7 = 9;
		public static int D8 = 45;
		public static int E1 = 2;
		public static int E2 = 1;
		public static int E3 = 3;
		public static int E4 = 1;
		public static int E5 = 34;
		public static int E6 = 5;
		public static int E7 = 10;
		public static int E8 = 46;
		public static int F2 = 2;
		public static int F6 = 6;
		public static int F7 = 12;
		public static int F8 = 47;
		public static int G = 0;
		public static int G1 = 0;
		public static int G3 = 1;
		public static int G4 = 0;
		public static int G6 = 7;
		public static int G7 = 14;
		public static int G8 = 48;
		public static int H = 1;
		public static int H1 = 1;
		public static int H3 = 2;
		public static int H4 = 1;
		public static int H6 = 8;
		public static int H8 = 49;
		public static int I = 2;
		public static int I0 = 0;
		public static int I1 = 2;
		public static int I3 = 3;
		public static int I4 = 2;
		public static int I6 = 9;
		public static int I7 = 0;
		public static int I8 = 50;
		public static int J = 3;
		public static int J0 = 1;
		public static int J1 = 3;
		public static int J3 = 4;
		public static int J4 = 3;
		public static int J8 = 51;
		public static int K = 4;
		public static int K0 = 3;
		public static int K1 = 4;
		public static int K3 = 6;
		public static int K4 = 4;
		public static int K7 = 0;
		public static int K8 = 52;
		public static int L = 5;
		public static int L0 = 4;
		public static int L1 = 5;
		public static int L3 = 7;
		public static int L5 = 0;
		public static int L7 = 1;
		public static int L8 = 53;
		public static int M = 6;
		public static int M0 = 5;
		public static int M1 = 6;
		public static int M3 = 8;
		public static int M7 = 2;
		public static int M8 = 54;
		public static int N = 7;
		public static int N0 = 6;
		public static int N1 = 7;
		public static int N3 = 9;
		public static int N7 = 3;
		public static int N8 = 55;
		public static int O = 8;
		public static int O0 = 7;
		public static int O1 = 8;
		public static int O7 = 4;
		public static int O8 = 56;
		public static int P = 9;
		public static int P0 = 8;
		public static int P1 = 9;
		public static int P3 = 0;
		public static int P7 = 5;
		public static int P8 = 57;
		public static int Q = 10;
		public static int Q0 = 9;
		public static int Q1 = 10;
		public static int Q3 = 1;
		public static int Q5 = 0;
		public static int Q7 = 6;
		public static int Q8 = 58;
		public static int R = 11;
		public static int R0 = 10;
		public static int R1 = 11;
		public static int R3 = 2;
		public static int R7 = 7;
		public static int R8 = 59;
		public static int S = 12;
		public static int S0 = 11;
		public static int S1 = 12;
		public static int S3 = 3;
		public static int S5 = 0;
		public static int S6 = 0;
		public static int S7 = 8;
		public static int S8 = 62;
		public static int T = 13;
		public static int T0 = 12;
		public static int T1 = 13;
		public static int T3 = 4;
		public static int T6 = 1;
		public static int T7 = 9;
		public static int T8 = 63;
		public static int U = 14;
		public static int U0 = 13;
		public static int U1 = 14;
		public static int U3 = 5;
		public static int U6 = 2;
		public static int U7 = 10;
		public static int U8 = 64;
		public static int V = 15;
		public static int V0 = 14;
		public static int V1 = 15;
		public static int V3 = 6;
		public static int V6 = 3;
		public static int V7 = 11;
		public static int V8 = 65;
		public static int W = 16;
		public static int W0 = 15;
		public static int W1 = 16;
		public static int W3 = 7;
		public static int W5 = 0;
		public static int W6 = 4;
		public static int W7 = 12;
		public static int W8 = 66;
		public static int X = 17;
		public static int X0 = 16;
		public static int X1 = 17;
		public static int X3 = 8;
		public static int X5 = 1;
		public static int X6 = 5;
		public static int X7 = 13;
		public static int X8 = 67;
		public static int Y = 18;
		public static int Y0 = 17;
		public static int Y1 = 18;
		public static int Y3 = 9;
		public static int Y4 = 0;
		public static int Y5 = 2;
		public static int Y6 = 6;
		public static int Y7 = 14;
		public static int Y8 = 68;
		public static int Z = 19;
		public static int Z0 = 18;
		public static int Z1 = 19;
		public static int Z2 = 0;
		public static int Z4 = 1;
		public static int Z5 = 3;
		public static int Z6 = 7;
		public static int Z7 = 15;
		public static int Z8 = 69;
		public static int a0 = 20;
		public static int a1 = 19;
		public static int a2 = 20;
		public static int a3 = 1;
		public static int a5 = 2;
		public static int a6 = 4;
		public static int a7 = 8;
		public static int a8 = 16;
		public static int a9 = 70;
		public static int b0 = 21;
		public static int b1 = 20;
		public static int b2 = 21;
		public static int b3 = 2;
		public static int b4 = 0;
		public static int b5 = 3;
		public static int b6 = 5;
		public static int b7 = 9;
		public static int b8 = 17;
		public static int b9 = 71;
		public static int c1 = 21;
		public static int c2 = 22;
		public static int c3 = 3;
		public static int c4 = 1;
		public static int c5 = 4;
		public static int c6 = 6;
		public static int c7 = 10;
		public static int c8 = 18;
		public static int d1 = 22;
		public static int d2 = 23;
		public static int d3 = 4;
		public static int d4 = 2;
		public static int d5 = 5;
		public static int d6 = 7;
		public static int d7 = 11;
		public static int d8 = 19;
		public static int d9 = 0;
		public static int e1 = 23;
		public static int e3 = 5;
		public static int e4 = 3;
		public static int e5 = 6;
		public static int e6 = 8;
		public static int e7 = 12;
		public static int e8 = 20;
		public static int e9 = 1;
		public static int f1 = 24;
		public static int f2 = 0;
		public static int f4 = 4;
		public static int f5 = 7;
		public static int f6 = 9;
		public static int f7 = 13;
		public static int f8 = 21;
		public static int f9 = 2;
		public static int g0 = 0;
		public static int g1 = 25;
		public static int g2 = 1;
		public static int g3 = 0;
		public static int g4 = 6;
		public static int g5 = 8;
		public static int g7 = 14;
		public static int g8 = 22;
		public static int h0 = 1;
		public static int h1 = 26;
		public static int h3 = 1;
		public static int h4 = 7;
		public static int h5 = 9;
		public static int h6 = 0;
		public static int h7 = 15;
		public static int h8 = 23;
		public static int i0 = 2;
		public static int i1 = 27;
		public static int i3 = 2;
		public static int i4 = 8;
		public static int i5 = 10;
		public static int i6 = 1;
		public static int i7 = 16;
		public static int i8 = 24;
		public static int i9 = 0;
		public static int j0 = 3;
		public static int j1 = 28;
		public static int j3 = 3;
		public static int j4 = 9;
		public static int j5 = 11;
		public static int j6 = 2;
		public static int j7 = 17;
		public static int j8 = 25;
		public static int j9 = 1;
		public static int k0 = 4;
		public static int k1 = 29;
		public static int k3 = 4;
		public static int k4 = 10;
		public static int k5 = 12;
		public static int k6 = 3;
		public static int k7 = 18;
		public static int k8 = 26;
		public static int k9 = 2;
		public static int l = 0;
		public static int l0 = 5;
		public static int l1 = 30;
		public static int l3 = 5;
		public static int l5 = 13;
		public static int l6 = 4;
		public static int l7 = 19;
		public static int l8 = 27;
		public static int l9 = 3;
		public static int m = 1;
		public static int m0 = 6;
		public static int m1 = 31;
		public static int m3 = 6;
		public static int m5 = 14;
		public static int m6 = 5;
		public static int m7 = 20;
		public static int m8 = 28;
		public static int m9 = 4;
		public static int n = 2;
		public static int n0 = 7;
		public static int n1 = 32;
		public static int n3 = 7;
		public static int n5 = 15;
		public static int n6 = 6;
		public static int n7 = 21;
		public static int n8 = 29;
		public static int n9 = 5;
		public static int o = 3;
		public static int o0 = 8;
		public static int o1 = 33;
		public static int o3 = 8;
		public static int o4 = 0;
		public static int o5 = 16;
		public static int o6 = 9;
		public static int o7 = 22;
		public static int o8 = 30;
		public static int o9 = 6;
		public static int p = 4;
		public static int p0 = 9;
		public static int p1 = 34;
		public static int p3 = 9;
		public static int p4 = 1;
		public static int p5 = 17;
		public static int p6 = 10;
		public static int p7 = 23;
		public static int p8 = 31;
		public static int p9 = 7;
		public static int q = 5;
		public static int q0 = 10;
		public static int q1 = 35;
		public static int q3 = 10;
		public static int q5 = 18;
		public static int q7 = 24;
		public static int q8 = 32;
		public static int r = 6;
		public static int r0 = 11;
		public static int r1 = 36;
		public static int r3 = 11;
		public static int r4 = 0;
		public static int r5 = 19;
		public static int r6 = 2;
		public static int r7 = 25;
		public static int r8 = 33;
		public static int s = 7;
		public static int s0 = 12;
		public static int s1 = 37;
		public static int s3 = 12;
		public static int s4 = 1;
		public static int s5 = 20;
		public static int s6 = 3;
		public static int s7 = 26;
		public static int s8 = 34;
		public static int t = 8;
		public static int t0 = 13;
		public static int t1 = 39;
		public static int t3 = 13;
		public static int t5 = 21;
		public static int t6 = 4;
		public static int t8 = 35;
		public static int u0 = 14;
		public static int u1 = 40;
		public static int u2 = 0;
		public static int u3 = 14;
		public static int u5 = 22;
		public static int u6 = 5;
		public static int u7 = 0;
		public static int u8 = 36;
		public static int v0 = 15;
		public static int v1 = 41;
		public static int v2 = 1;
		public static int v3 = 15;
		public static int v4 = 0;
		public static int v5 = 23;
		public static int v6 = 6;
		public static int v7 = 1;
		public static int v8 = 37;
		public static int w = 0;
		public static int w0 = 16;
		public static int w3 = 16;
		public static int w4 = 1;
		public static int w5 = 24;
		public static int w7 = 2;
		public static int w8 = 38;
		public static int x = 1;
		public static int x0 = 17;
		public static int x3 = 19;
		public static int x4 = 2;
		public static int x5 = 25;
		public static int x7 = 3;
		public static int x8 = 39;
		public static int y = 2;
		public static int y0 = 18;
		public static int y2 = 0;
		public static int y3 = 20;
		public static int y5 = 26;
		public static int y7 = 4;
		public static int y8 = 40;
		public static int z0 = 19;
		public static int z1 = 0;
		public static int z3 = 21;
		public static int z4 = 0;
		public static int z5 = 27;
		public static int z6 = 0;
		public static int z7 = 5;
		public static int z8 = 41;
		public static int[] a = { 2130968924, 2130968931, 2130968932, 2130969198, 2130969199, 2130969200, 2130969201,
				2130969202, 2130969203, 2130969243, 2130969275, 2130969276, 2130969316, 2130969449, 2130969457,
				2130969465, 2130969466, 2130969470, 2130969552, 2130969577, 2130969718, 2130969869, 2130969935,
				2130969957, 2130969958, 2130970172, 2130970176, 2130970343, 2130970357 };
		public static int[] b = { 16842931 };
		public static int[] c = { 16843071 };
		public static int[] d = new int[0];
		public static int[] e = { 2130968924, 2130968931, 2130969099, 2130969449, 2130970176, 2130970357 };
		public static int[] f = { 2130969349, 2130969558 };
		public static int[] g = { 16842994, 2130969012, 2130969015, 2130969707, 2130969708, 2130969864, 2130970100,
				2130970120 };
		public static int[] h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
		public static int[] i = { 16842960, 16843161 };
		public static int[] j = { 16843161, 16843849, 16843850, 16843851 };
		public static int[] k = { 16842964, 16843919, 16844096, 2130969316, 2130969350, 2130969693, 2130969694,
				2130969695, 2130970162 };
		public static int[] u = { 2130970153, 2130970154, 2130970158, 2130970159 };
		public static int[] v = { 2130969688, 2130969689, 2130969690 };
		public static int[] z = new int[0];
		public static int[] A = { 16843033, 2130970141, 2130970340, 2130970341 };
		public static int[] B = { 16843074, 2130970316, 2130970317, 2130970318 };
		public static int[] C = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
		public static int[] D = { 16842804, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130969293,
				2130969294, 2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969320,
				2130969384, 2130969422, 2130969431, 2130969607, 2130969698, 2130970234, 2130970289 };
		public static int[] E = { 16842839, 16842926, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844,
				2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852,
				2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
				2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869,
				2130968870, 2130968871, 2130968872, 2130968876, 2130968885, 2130968886, 2130968887, 2130968888,
				2130968914, 2130968982, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969017,
				2130969018, 2130969045, 2130969057, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117,
				2130969118, 2130969119, 2130969144, 2130969146, 2130969168, 2130969213, 2130969265, 2130969270,
				2130969271, 2130969281, 2130969286, 2130969305, 2130969306, 2130969312, 2130969313, 2130969315,
				2130969465, 2130969484, 2130969703, 2130969704, 2130969705, 2130969706, 2130969709, 2130969710,
				2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969900,
				2130969901, 2130969902, 2130969934, 2130969936, 2130969965, 2130969968, 2130969969, 2130969970,
				2130970059, 2130970065, 2130970067, 2130970068, 2130970132, 2130970133, 2130970192, 2130970257,
				2130970259, 2130970260, 2130970261, 2130970263, 2130970264, 2130970265, 2130970266, 2130970277,
				2130970278, 2130970360, 2130970361, 2130970363, 2130970364, 2130970407, 2130970423, 2130970424,
				2130970425, 2130970426, 2130970427, 2130970428, 2130970429, 2130970430, 2130970431, 2130970432 };
		public static int[] F = { 2130968925, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941,
				2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
				2130969467, 2130969468, 2130969791, 2130969878, 2130969880, 2130970405, 2130970406 };
		public static int[] c0 = { 16843065, 2130969454, 2130969553, 2130969807, 2130970087, 2130970089, 2130970373,
				2130970376, 2130970381 };
		public static int[] d0 = { 2130968882, 2130968933, 2130969316, 2130969368, 2130969369, 2130969370, 2130969371,
				2130969372, 2130969373, 2130969374, 2130969458, 2130969801, 2130969868, 2130969893, 2130969895,
				2130969896, 2130969980 };
		public static int[] e0 = { 16843072, 2130969188, 2130969571 };
		public static int[] f0 = { 16843039, 16843040, 16843840, 2130968933, 2130968967, 2130968968, 2130968969,
				2130968970, 2130968971, 2130968973, 2130968974, 2130968975, 2130968976, 2130969441, 2130969740,
				2130969741, 2130969742, 2130969893, 2130969895, 2130969896, 2130969899, 2130970073, 2130970081,
				2130970086 };
		public static int[] D0 = { 2130968894 };
		public static int[] E0 = { 2130969964, 2130970084 };
		public static int[] F0 = { 16843071, 16843072, 2130969021, 2130969022, 2130969023, 2130969025, 2130969026,
				2130969027, 2130969204, 2130969205, 2130969207, 2130969208, 2130969210 };
		public static int[] G0 = { 16843016, 2130969042, 2130969043, 2130969044 };
		public static int[] H0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130969049,
				2130969050, 2130969054, 2130969055, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063,
				2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969073, 2130969074, 2130969075,
				2130969077, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
				2130969334, 2130969455, 2130969471, 2130969476, 2130969989, 2130970073, 2130970081, 2130970094,
				2130970279, 2130970294 };
		public static int[] w1 = { 2130969048, 2130969069, 2130969070, 2130969071, 2130970070, 2130970121, 2130970123 };
		public static int[] x1 = { 2130969554, 2130969556, 2130969557 };
		public static int[] y1 = { 2130969088, 2130969091 };
		public static int[] B1 = { 2130969089, 2130969771, 2130970071 };
		public static int[] F1 = { 2130969103, 2130969104, 2130969105, 2130969211, 2130969352, 2130969353, 2130969354,
				2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969367, 2130969433, 2130969795,
				2130970048, 2130970050, 2130970163, 2130970343, 2130970345, 2130970346, 2130970353, 2130970356,
				2130970359 };
		public static int[] e2 = { 2130969618, 2130969619 };
		public static int[] h2 = { 16843173, 16843551, 16844359, 2130968895, 2130969603 };
		public static int[] i2 = { 16843015, 2130969009, 2130969019, 2130969020 };
		public static int[] j2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
				16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968898,
				2130968902, 2130968962, 2130968963, 2130968964, 2130969040, 2130969193, 2130969194, 2130969292,
				2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
				2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969416, 2130969417, 2130969418,
				2130969419, 2130969420, 2130969445, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624,
				2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632,
				2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640,
				2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648,
				2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656,
				2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664,
				2130969665, 2130969667, 2130969668, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676,
				2130969677, 2130969678, 2130969681, 2130969692, 2130969858, 2130969859, 2130969908, 2130969918,
				2130969927, 2130969959, 2130969960, 2130969961, 2130970384, 2130970386, 2130970388, 2130970412 };
		public static int[] k2 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
				16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
				16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968962, 2130968963,
				2130968964, 2130969040, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969190,
				2130969193, 2130969194, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
				2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969416,
				2130969417, 2130969418, 2130969419, 2130969420, 2130969445, 2130969611, 2130969620, 2130969621,
				2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629,
				2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637,
				2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645,
				2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653,
				2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661,
				2130969662, 2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969672, 2130969673,
				2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969681, 2130969686, 2130969692 };
		public static int[] l2 = { 2130969196, 2130969922 };
		public static int[] m2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
				16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
				16843840, 2130968898, 2130968902, 2130968962, 2130968963, 2130968964, 2130969040, 2130969189,
				2130969193, 2130969194, 2130969263, 2130969292, 2130969402, 2130969403, 2130969404, 2130969405,
				2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
				2130969414, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969445, 2130969620,
				2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628,
				2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636,
				2130969637, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645,
				2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653,
				2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969662,
				2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969672, 2130969673, 2130969674,
				2130969675, 2130969676, 2130969677, 2130969678, 2130969681, 2130969692, 2130969858, 2130969859,
				2130969908, 2130969918, 2130969927, 2130969961, 2130970386, 2130970388 };
		public static int[] n2 = { 2130969602, 2130970161 };
		public static int[] o2 = { 16842931, 2130969615, 2130969616, 2130969617, 2130969666, 2130969679, 2130969680 };
		public static int[] p2 = { 2130968912, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
				2130969244, 2130969245, 2130969246, 2130969803 };
		public static int[] q2 = { 2130968909, 2130968910, 2130968959, 2130969111, 2130969297, 2130969440, 2130970131,
				2130970300 };
		public static int[] r2 = { 2130969316 };
		public static int[] s2 = { 2130969102, 2130969316, 2130969360, 2130969361, 2130969455, 2130970094, 2130970110 };
		public static int[] t2 = { 2130968965, 2130968966 };
		public static int[] w2 = { 16842766, 2130968933, 2130968934, 2130968981, 2130969316, 2130969334, 2130969375,
				2130969376, 2130969455, 2130969469, 2130969793, 2130969952, 2130969989, 2130970073, 2130970081,
				2130970094, 2130970398 };
		public static int[] x2 = { 2130968965 };
		public static int[] z2 = { 2130969588, 2130969699 };
		public static int[] A2 = { 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429 };
		public static int[] B2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969421, 2130969430, 2130969431,
				2130969432, 2130970393 };
		public static int[] C2 = { 16843017, 16843264, 2130969435 };
		public static int[] G2 = { 16842755, 16842960, 16842961 };
		public static int[] H2 = { 16842755, 16842961 };
		public static int[] I2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
				16844048, 16844049, 16844050, 16844051 };
		public static int[] J2 = { 16843173, 16844052 };
		public static int[] K2 = { 2130968897, 2130968977, 2130969002, 2130969212, 2130969234, 2130969485, 2130969486,
				2130969487, 2130969488, 2130969891, 2130969991, 2130969992, 2130970044, 2130970415 };
		public static int[] L2 = { 2130969740, 2130969741, 2130969742, 2130969893, 2130969895, 2130969896, 2130969899 };
		public static int[] M2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
				16843559, 16843560, 16843770, 16843840, 2130969236, 2130969437, 2130969858, 2130969860, 2130970384,
				2130970386, 2130970388 };
		public static int[] N2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130969236, 2130969437, 2130969858, 2130969860, 2130970386, 2130970388, 2130970417,
				2130970418, 2130970419, 2130970420, 2130970421 };
		public static int[] O2 = { 2130969236, 2130969292, 2130969437, 2130969599, 2130969860, 2130969908, 2130969912,
				2130969913, 2130969914, 2130969915, 2130970124, 2130970386 };
		public static int[] P2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130969236, 2130969437, 2130969858, 2130969860, 2130970386, 2130970388, 2130970416,
				2130970417, 2130970418, 2130970419, 2130970420 };
		public static int[] Q2 = { 2130969437, 2130969860, 2130969861, 2130969862, 2130969881, 2130969883, 2130969884,
				2130970390, 2130970391, 2130970392, 2130970409, 2130970410, 2130970411 };
		public static int[] R2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
				16843702, 2130968962, 2130968963, 2130968964, 2130969040, 2130969193, 2130969194, 2130969445,
				2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627,
				2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635,
				2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643,
				2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651,
				2130969652, 2130969653, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
				2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969672,
				2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969681, 2130969692,
				2130969792, 2130969798, 2130969806, 2130969811 };
		public static int[] S2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969276, 2130969284, 2130969799,
				2130970093 };
		public static int[] T2 = { 16842931, 16842996, 16842997, 16843137 };
		public static int[] U2 = { 2130969551, 2130969555 };
		public static int[] V2 = { 16843436, 16843437 };
		public static int[] W2 = { 2130968926, 2130968927, 2130968928, 2130968929 };
		public static int[] X2 = { 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748 };
		public static int[] Y2 = { 16843296, 16843916, 2130970116, 2130970117, 2130970118, 2130970119 };
		public static int[] f3 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968933, 2130968934,
				2130969222, 2130969316, 2130969470, 2130969472, 2130969473, 2130969474, 2130969477, 2130969478,
				2130969989, 2130970073, 2130970081, 2130970164, 2130970165, 2130970358 };
		public static int[] A3 = { 16842766, 2130969047, 2130970070, 2130970123 };
		public static int[] F3 = { 16843277, 2130969249, 2130969250, 2130969251, 2130969252, 2130969875, 2130969967,
				2130970437, 2130970438, 2130970439 };
		public static int[] O3 = { 16843191, 16843192, 16843193, 16843194, 2130969569, 2130969581, 2130969582,
				2130969589, 2130969590, 2130969594 };
		public static int[] Z3 = { 16843237, 2130969024, 2130969049, 2130969051, 2130969052, 2130969053, 2130969054,
				2130969989, 2130970073, 2130970081, 2130970155, 2130970164, 2130970165 };
		public static int[] a4 = { 16843015, 2130969009, 2130969011, 2130969013, 2130969014, 2130969019, 2130969039,
				2130969056, 2130969338, 2130969345, 2130970400 };
		public static int[] l4 = { 2130970156, 2130970157 };
		public static int[] m4 = { 2130969277, 2130969282, 2130969283, 2130969285, 2130969608 };
		public static int[] n4 = { 2130969019, 2130970400 };
		public static int[] q4 = { 2130970073, 2130970081 };
		public static int[] t4 = { 2130970304, 2130970305, 2130970306, 2130970377, 2130970378, 2130970379 };
		public static int[] u4 = { 16843958, 16844159, 2130969698 };
		public static int[] y4 = { 16842804, 16844159, 2130969698 };
		public static int[] C4 = { 2130969090, 2130969600 };
		public static int[] F4 = { 2130969719, 2130969721, 2130969868, 2130970173, 2130970344 };
		public static int[] L4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
		public static int[] M4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130968853, 2130968873, 2130968875, 2130968896,
				2130969197, 2130969477, 2130969478, 2130969879, 2130970088, 2130970366 };
		public static int[] N4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969951,
				2130970166 };
		public static int[] O4 = { 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817 };
		public static int[] P4 = { 2130968898, 2130968902, 2130969292, 2130969857, 2130969859, 2130969908, 2130969959,
				2130969960, 2130969961, 2130970386 };
		public static int[] Q4 = { 2130969882, 2130969885 };
		public static int[] R4 = { 2130968906, 2130969235, 2130969611, 2130969818, 2130969858, 2130970095 };
		public static int[] S4 = { 2130969253, 2130969612 };
		public static int[] T4 = { 2130970231, 2130970232, 2130970233 };
		public static int[] U4 = { 16843093, 16843097, 16843173, 2130969739, 2130970073 };
		public static int[] V4 = { 2130968933, 2130969316, 2130969567, 2130969568, 2130969573, 2130969574, 2130969578,
				2130969579, 2130969580, 2130969592, 2130969593, 2130969594, 2130969606, 2130969800 };
		public static int[] W4 = { 2130969448, 2130969576, 2130969802, 2130969893, 2130969899 };
		public static int[] X4 = { 16842931, 16842964, 16842973, 16843039, 2130968984, 2130969282, 2130969283,
				2130969303, 2130969316, 2130969448, 2130969568, 2130969570, 2130969572, 2130969573, 2130969574,
				2130969575, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586,
				2130969587, 2130969591, 2130969594, 2130969595, 2130969800, 2130970073, 2130970081, 2130970167,
				2130970168, 2130970169, 2130970170, 2130970367 };
		public static int[] F5 = { 2130969087, 2130970229 };
		public static int[] G5 = { 2130968913, 2130969287, 2130969288, 2130969289, 2130969696, 2130969788, 2130969797,
				2130969863, 2130969873, 2130969887, 2130969990, 2130970136, 2130970137, 2130970138, 2130970139,
				2130970140, 2130970368, 2130970369, 2130970370 };
		public static int[] H5 = { 16843126, 16843465, 2130969890 };
		public static int[] I5 = { 2130970152 };
		public static int[] J5 = { 16842972, 16843551, 2130969654, 2130969858, 2130970412 };
		public static int[] K5 = { 2130969771 };
		public static int[] M5 = { 2130969808, 2130970404 };
		public static int[] N5 = { 2130969892, 2130969898 };
		public static int[] O5 = { 16842948, 16842987, 16842993, 2130969377, 2130969378, 2130969379, 2130969380,
				2130969381, 2130969613, 2130969987, 2130970129, 2130970142 };
		public static int[] P5 = { 2130969560 };
		public static int[] R5 = { 2130968972 };
		public static int[] T5 = { 16842804, 16843087, 16843088, 2130969254, 2130969256, 2130969316, 2130969434,
				2130969456, 2130969868, 2130970164, 2130970165, 2130970342 };
		public static int[] U5 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968900,
				2130968901, 2130968915, 2130969092, 2130969187, 2130969255, 2130969443, 2130969448, 2130969456,
				2130969479, 2130969610, 2130969962, 2130969963, 2130970056, 2130970057, 2130970058, 2130970171,
				2130970182, 2130970399, 2130970413 };
		public static int[] V5 = { 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969223, 2130969224,
				2130969225, 2130969226, 2130969227 };
		public static int[] g6 = { 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
				2130970073, 2130970081, 2130970164, 2130970165 };
		public static int[] q6 = { 16843039, 16843040, 16843840, 2130968933, 2130968967, 2130969216, 2130970073,
				2130970081 };
		public static int[] w6 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969446, 2130969447, 2130969604,
				2130969605, 2130969809, 2130970301, 2130970303, 2130970307, 2130970308, 2130970309, 2130970313,
				2130970314, 2130970315, 2130970319, 2130970320, 2130970321, 2130970373, 2130970374, 2130970375,
				2130970380 };
		public static int[] x6 = { 2130970126, 2130970127, 2130970128 };
		public static int[] y6 = { 16843039, 2130968874, 2130968903, 2130968930, 2130968933, 2130968934, 2130969316,
				2130969789, 2130970073, 2130970081 };
		public static int[] J6 = { 16842930, 16843126, 16843131, 16843362, 2130969935 };
		public static int[] K6 = { 16842960, 2130969195 };
		public static int[] L6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
		public static int[] M6 = { 16843161 };
		public static int[] N6 = { 2130969257 };
		public static int[] O6 = { 16843044, 16843045, 16843074, 2130970097, 2130970135, 2130970188, 2130970189,
				2130970193, 2130970310, 2130970311, 2130970312, 2130970372, 2130970382, 2130970383 };
		public static int[] P6 = { 2130970400 };
		public static int[] Q6 = { 16842754, 16842994, 16843087 };
		public static int[] R6 = { 2130970196, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203,
				2130970204, 2130970205, 2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211,
				2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970220,
				2130970221, 2130970223, 2130970224, 2130970226 };
		public static int[] t7 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130969422, 2130969431, 2130970234, 2130970289 };
		public static int[] H7 = { 2130970284 };
		public static int[] J7 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968989,
				2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
				2130968998, 2130968999, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
				2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
				2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969346, 2130969347,
				2130969351, 2130969450, 2130969451, 2130969452, 2130969453, 2130969461, 2130969462, 2130969463,
				2130969464, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969919, 2130969920,
				2130969921, 2130969948, 2130969949, 2130969950, 2130970073, 2130970081, 2130970145, 2130970146,
				2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970179, 2130970180, 2130970181 };
		public static int[] c9 = { 16842804, 2130969332, 2130969333 };
		public static int[] g9 = { 16842927, 16843072, 2130969010, 2130969100, 2130969101, 2130969198, 2130969199,
				2130969200, 2130969201, 2130969202, 2130969203, 2130969718, 2130969720, 2130969790, 2130969800,
				2130969866, 2130969867, 2130969935, 2130970172, 2130970174, 2130970175, 2130970343, 2130970347,
				2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970354, 2130970355 };
		public static int[] h9 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968933 };
		public static int[] q9 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
				16843560, 16843770, 16843840, 2130970384 };
		public static int[] r9 = { 16842960, 2130968921, 2130969191, 2130969192, 2130969308, 2130969612, 2130969855,
				2130969908, 2130970143, 2130970385, 2130970387 };
		public static int[] s9 = { 2130969195, 2130969976, 2130969977, 2130969978, 2130969979 };
		public static int[] t9 = { 16842752, 16842970, 2130969894, 2130969897, 2130970299 };
		public static int[] u9 = { 16842964, 2130968933, 2130968934 };
		public static int[] v9 = { 16842948 };
		public static int[] w9 = { 16842960, 16842994, 16842995 };
	}
}
