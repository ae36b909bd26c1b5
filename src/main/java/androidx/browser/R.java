package androidx.browser;

public final class R {

    public static final class color {
    }

    public static final class dimen {
        public static int a = 2131165268;
        public static int b = 2131165269;
    }

    public static final class id {
        public static int a = 2131361982;
        public static int b = 2131361983;
    }

    public static final class layout {
        public static int a = 2131558679;
    }

    public static final class string {
        public static int a = 2131951950;
    }

    public static final class xml {
    }
}
