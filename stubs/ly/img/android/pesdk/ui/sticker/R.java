// Stand-in for the R class of the photo-editor SDK's sticker tool module (the tree doesn't hold it): the names its
// code uses, each the resource of that name in the app's resources, as the build's R classes give them; but
// its sticker panel's layout (d) is the editor's sticker_tool_panel, where the name would take the app's own resource.
package ly.img.android.pesdk.ui.sticker;

public final class R {
    public static final class id {
        public static final int a = com.elrilin.lips.R.id.a;
        public static final int b = com.elrilin.lips.R.id.b;
        public static final int c = com.elrilin.lips.R.id.c;
        public static final int quickOptionList = com.elrilin.lips.R.id.quickOptionList;
        public static final int seekBar = com.elrilin.lips.R.id.seekBar;
    }
    public static final class layout {
        public static final int d = com.elrilin.lips.R.layout.sticker_tool_panel;
        public static final int sticker_option_tool_panel = com.elrilin.lips.R.layout.sticker_option_tool_panel;
    }
    public static final class string {
        public static final int a = com.elrilin.lips.R.string.a;
        public static final int c = com.elrilin.lips.R.string.c;
        public static final int f = com.elrilin.lips.R.string.f;
        public static final int h = com.elrilin.lips.R.string.h;
        public static final int k = com.elrilin.lips.R.string.k;
        public static final int o = com.elrilin.lips.R.string.o;
        public static final int p = com.elrilin.lips.R.string.p;
        public static final int q = com.elrilin.lips.R.string.q;
        public static final int r = com.elrilin.lips.R.string.r;
    }
}
