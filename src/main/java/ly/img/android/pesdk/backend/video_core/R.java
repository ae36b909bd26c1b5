package ly.img.android.pesdk.backend.video_core;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static int[] styleableVideoAttrsLowerA = new int[]{
                2130968924,
                2130968931,
                2130968932,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969243,
                2130969275,
                2130969276,
                2130969316,
                2130969449,
                2130969457,
                2130969465,
                2130969466,
                2130969470,
                2130969552,
                2130969577,
                2130969718,
                2130969869,
                2130969935,
                2130969957,
                2130969958,
                2130970172,
                2130970176,
                2130970343,
                2130970357
        };
        public static int[] styleableVideoAttrsLowerB = new int[]{
                16842931
        };
        public static int[] styleableVideoAttrsLowerC = new int[]{
                16843071
        };
        public static int[] styleableVideoAttrsLowerD = new int[]{
        };
        public static int[] styleableVideoAttrsLowerE = new int[]{
                2130968924,
                2130968931,
                2130969099,
                2130969449,
                2130970176,
                2130970357
        };
        public static int[] styleableVideoAttrsLowerF = new int[]{
                2130969349,
                2130969558
        };
        public static int[] styleableVideoAttrsLowerG = new int[]{
                16842994,
                2130969012,
                2130969015,
                2130969707,
                2130969708,
                2130969864,
                2130970100,
                2130970120
        };
        public static int[] styleableVideoAttrsLowerH = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static int[] styleableVideoAttrsLowerI = new int[]{
                16842960,
                16843161
        };
        public static int[] styleableVideoAttrsLowerJ = new int[]{
                16843161,
                16843849,
                16843850,
                16843851
        };
        public static int[] styleableVideoAttrsLowerK = new int[]{
        };
        public static int[] styleableVideoAttrsLowerL = new int[]{
                16843033,
                2130970141,
                2130970340,
                2130970341
        };
        public static int[] styleableVideoAttrsLowerM = new int[]{
                16843074,
                2130970316,
                2130970317,
                2130970318
        };
        public static int[] styleableVideoAttrsLowerN = new int[]{
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        public static int[] styleableVideoAttrsLowerO = new int[]{
                16842804,
                2130968916,
                2130968917,
                2130968918,
                2130968919,
                2130968920,
                2130969293,
                2130969294,
                2130969295,
                2130969296,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969320,
                2130969384,
                2130969422,
                2130969431,
                2130969607,
                2130969698,
                2130970234,
                2130970289
        };
        public static int[] styleableVideoAttrsLowerP = new int[]{
                16842839,
                16842926,
                2130968840,
                2130968841,
                2130968842,
                2130968843,
                2130968844,
                2130968845,
                2130968846,
                2130968847,
                2130968848,
                2130968849,
                2130968850,
                2130968851,
                2130968852,
                2130968854,
                2130968855,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968860,
                2130968861,
                2130968862,
                2130968863,
                2130968864,
                2130968865,
                2130968866,
                2130968867,
                2130968868,
                2130968869,
                2130968870,
                2130968871,
                2130968872,
                2130968876,
                2130968885,
                2130968886,
                2130968887,
                2130968888,
                2130968914,
                2130968982,
                2130969004,
                2130969005,
                2130969006,
                2130969007,
                2130969008,
                2130969017,
                2130969018,
                2130969045,
                2130969057,
                2130969112,
                2130969113,
                2130969114,
                2130969116,
                2130969117,
                2130969118,
                2130969119,
                2130969144,
                2130969146,
                2130969168,
                2130969213,
                2130969265,
                2130969270,
                2130969271,
                2130969281,
                2130969286,
                2130969305,
                2130969306,
                2130969312,
                2130969313,
                2130969315,
                2130969465,
                2130969484,
                2130969703,
                2130969704,
                2130969705,
                2130969706,
                2130969709,
                2130969710,
                2130969711,
                2130969712,
                2130969713,
                2130969714,
                2130969715,
                2130969716,
                2130969717,
                2130969900,
                2130969901,
                2130969902,
                2130969934,
                2130969936,
                2130969965,
                2130969968,
                2130969969,
                2130969970,
                2130970059,
                2130970065,
                2130970067,
                2130970068,
                2130970132,
                2130970133,
                2130970192,
                2130970257,
                2130970259,
                2130970260,
                2130970261,
                2130970263,
                2130970264,
                2130970265,
                2130970266,
                2130970277,
                2130970278,
                2130970360,
                2130970361,
                2130970363,
                2130970364,
                2130970407,
                2130970423,
                2130970424,
                2130970425,
                2130970426,
                2130970427,
                2130970428,
                2130970429,
                2130970430,
                2130970431,
                2130970432
        };
        public static int[] styleableVideoAttrsLowerQ = new int[]{
                2130968894
        };
        public static int[] styleableVideoAttrsLowerR = new int[]{
                2130969964,
                2130970084
        };
        public static int[] styleableVideoAttrsLowerS = new int[]{
                16843016,
                2130969042,
                2130969043,
                2130969044
        };
        public static int[] styleableVideoAttrsLowerT = new int[]{
                16843173,
                16843551,
                16844359,
                2130968895,
                2130969603
        };
        public static int[] styleableVideoAttrsLowerU = new int[]{
                16843015,
                2130969009,
                2130969019,
                2130969020
        };
        public static int[] styleableVideoAttrsLowerV = new int[]{
                2130968909,
                2130968910,
                2130968959,
                2130969111,
                2130969297,
                2130969440,
                2130970131,
                2130970300
        };
        public static int[] styleableVideoAttrsLowerW = new int[]{
                2130969423,
                2130969424,
                2130969425,
                2130969426,
                2130969427,
                2130969428,
                2130969429
        };
        public static int[] styleableVideoAttrsLowerX = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969421,
                2130969430,
                2130969431,
                2130969432,
                2130970393
        };
        public static int[] styleableVideoAttrsLowerY = new int[]{
                16842755,
                16842960,
                16842961
        };
        public static int[] styleableVideoAttrsLowerZ = new int[]{
                16842755,
                16842961
        };
        public static int[] styleableVideoAttrsA = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static int[] styleableVideoAttrsB = new int[]{
                16843173,
                16844052
        };
        public static int[] styleableVideoAttrsC = new int[]{
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130969276,
                2130969284,
                2130969799,
                2130970093
        };
        public static int[] styleableVideoAttrsD = new int[]{
                16842931,
                16842996,
                16842997,
                16843137
        };
        public static int[] styleableVideoAttrsE = new int[]{
                16843436,
                16843437
        };
        public static int[] styleableVideoAttrsF = new int[]{
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        public static int[] styleableVideoAttrsG = new int[]{
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968853,
                2130968873,
                2130968875,
                2130968896,
                2130969197,
                2130969477,
                2130969478,
                2130969879,
                2130970088,
                2130970366
        };
        public static int[] styleableVideoAttrsH = new int[]{
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969951,
                2130970166
        };
        public static int[] styleableVideoAttrsI = new int[]{
                16843126,
                16843465,
                2130969890
        };
        public static int[] styleableVideoAttrsJ = new int[]{
                2130970152
        };
        public static int[] styleableVideoAttrsK = new int[]{
                2130969892,
                2130969898
        };
        public static int[] styleableVideoAttrsL = new int[]{
                16842804,
                16842970,
                16843039,
                16843087,
                16843088,
                16843296,
                16843364,
                2130968900,
                2130968901,
                2130968915,
                2130969092,
                2130969187,
                2130969255,
                2130969443,
                2130969448,
                2130969456,
                2130969479,
                2130969610,
                2130969962,
                2130969963,
                2130970056,
                2130970057,
                2130970058,
                2130970171,
                2130970182,
                2130970399,
                2130970413
        };
        public static int[] styleableVideoAttrsM = new int[]{
                16842930,
                16843126,
                16843131,
                16843362,
                2130969935
        };
        public static int[] styleableVideoAttrsN = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static int[] styleableVideoAttrsO = new int[]{
                16843161
        };
        public static int[] styleableVideoAttrsP = new int[]{
                16843044,
                16843045,
                16843074,
                2130970097,
                2130970135,
                2130970188,
                2130970189,
                2130970193,
                2130970310,
                2130970311,
                2130970312,
                2130970372,
                2130970382,
                2130970383
        };
        public static int[] styleableVideoAttrsQ = new int[]{
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969422,
                2130969431,
                2130970234,
                2130970289
        };
        public static int[] styleableVideoAttrsR = new int[]{
                16842927,
                16843072,
                2130969010,
                2130969100,
                2130969101,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969718,
                2130969720,
                2130969790,
                2130969800,
                2130969866,
                2130969867,
                2130969935,
                2130970172,
                2130970174,
                2130970175,
                2130970343,
                2130970347,
                2130970348,
                2130970349,
                2130970350,
                2130970351,
                2130970352,
                2130970354,
                2130970355
        };
        public static int[] styleableVideoAttrsS = new int[]{
                16842752,
                16842970,
                2130969894,
                2130969897,
                2130970299
        };
        public static int[] styleableVideoAttrsT = new int[]{
                16842964,
                2130968933,
                2130968934
        };
        public static int[] styleableVideoAttrsU = new int[]{
                16842960,
                16842994,
                16842995
        };
    }
}
