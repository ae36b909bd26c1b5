// Stand-in for the R class of the photo-editor SDK's brush tool module (the tree doesn't hold it): the names its
// code uses, each the resource of that name in the app's resources, as the build's R classes give them; but
// its panel's layout (a) is the editor's brush panel, brush_tool_panel, where the name would take the app's own resource.
package ly.img.android.pesdk.ui.brush;

public final class R {
    public static final class id {
        public static final int a = com.elrilin.lips.R.id.a;
        public static final int b = com.elrilin.lips.R.id.b;
        public static final int c = com.elrilin.lips.R.id.c;
        public static final int d = com.elrilin.lips.R.id.d;
    }
    public static final class layout {
        public static final int a = com.elrilin.lips.R.layout.brush_tool_panel;
    }
    public static final class string {
        public static final int f = com.elrilin.lips.R.string.f;
        public static final int g = com.elrilin.lips.R.string.g;
        public static final int pesdk_brush_button_color = com.elrilin.lips.R.string.pesdk_brush_button_color;
        public static final int pesdk_brush_button_hardness = com.elrilin.lips.R.string.pesdk_brush_button_hardness;
        public static final int pesdk_brush_button_size = com.elrilin.lips.R.string.pesdk_brush_button_size;
        public static final int pesdk_brush_title_name = com.elrilin.lips.R.string.pesdk_brush_title_name;
    }
}
