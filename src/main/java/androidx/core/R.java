package androidx.core;

public final class R {

    public static final class attr {
        public static int a = 2130968895;
        public static int b = 2130969603;
        public static int c = 2130969874;
    }

    public static final class color {
        public static int a = 2131099723;
        public static int b = 2131099724;
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static int a = 2131231105;
        public static int b = 2131231107;
        public static int c = 2131231109;
    }

    public static final class id {
        public static int a = 2131361808;
        public static int b = 2131361809;
        public static int c = 2131361810;
        public static int d = 2131361811;
        public static int e = 2131361812;
        public static int f = 2131361813;
        public static int g = 2131361814;
        public static int h = 2131361815;
        public static int i = 2131361816;
        public static int j = 2131361817;
        public static int k = 2131361818;
        public static int l = 2131361819;
        public static int m = 2131361820;
        public static int n = 2131361821;
        public static int o = 2131361822;
        public static int p = 2131361823;
        public static int q = 2131361824;
        public static int r = 2131361825;
        public static int s = 2131361826;
        public static int t = 2131361827;
        public static int u = 2131361828;
        public static int v = 2131361829;
        public static int w = 2131361830;
        public static int x = 2131361831;
        public static int y = 2131361832;
        public static int z = 2131361833;
        public static int A = 2131361834;
        public static int B = 2131361835;
        public static int C = 2131361836;
        public static int D = 2131361837;
        public static int E = 2131361838;
        public static int F = 2131361839;
        public static int G = 2131361840;
        public static int H = 2131363274;
        public static int I = 2131363275;
        public static int J = 2131363276;
        public static int K = 2131363277;
        public static int L = 2131363281;
        public static int M = 2131363282;
        public static int N = 2131363283;
        public static int O = 2131363284;
        public static int P = 2131363285;
        public static int Q = 2131363288;
        public static int R = 2131363289;
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
        public static int a = 2131951746;
        public static int b = 2131951747;
        public static int c = 2131951748;
        public static int d = 2131951749;
        public static int e = 2131951750;
        public static int f = 2131951751;
        public static int g = 2131951752;
    }

    public static final class style {
    }

    public static final class styleable {
        public static int[] a = {2130969964, 2130970084};
        public static int[] b = {16843173, 16843551, 16844359, 2130968895, 2130969603};
        public static int c = 0;
        public static int d = 1;
        public static int e = 2;
        public static int f = 3;
        public static int g = 4;
        public static int[] h = {2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429};
        public static int i = 0;
        public static int j = 1;
        public static int k = 2;
        public static int l = 3;
        public static int m = 4;
        public static int n = 5;
        public static int o = 6;
        public static int[] p = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969421, 2130969430, 2130969431, 2130969432, 2130970393};
        public static int q = 0;
        public static int r = 1;
        public static int s = 2;
        public static int t = 3;
        public static int u = 4;
        public static int v = 5;
        public static int w = 6;
        public static int x = 7;
        public static int y = 8;
        public static int z = 9;
        public static int[] A = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int B = 0;
        public static int C = 1;
        public static int D = 2;
        public static int E = 3;
        public static int F = 4;
        public static int G = 5;
        public static int H = 6;
        public static int I = 7;
        public static int J = 8;
        public static int K = 9;
        public static int L = 10;
        public static int M = 11;
        public static int[] N = {16843173, 16844052};
        public static int O = 0;
        public static int P = 1;
    }
}
