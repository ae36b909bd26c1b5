package androidx.core.remoteviews;

public final class R {

    public static final class layout {
        public static int a = 2131559243;
    }
}
