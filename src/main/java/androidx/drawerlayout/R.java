package androidx.drawerlayout;

public final class R {

    public static final class attr {
        public static int a = 2130969304;
    }

    public static final class color {
    }

    public static final class dimen {
        public static int a = 2131165349;
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static int[] b = {2130969316};
        public static int c = 0;
        public static int[] e = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969421, 2130969430, 2130969431, 2130969432, 2130970393};
        public static int[] f = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] a = {16843173, 16843551, 16844359, 2130968895, 2130969603};
        public static int[] g = {16843173, 16844052};
        public static int[] d = {2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429};
    }
}
