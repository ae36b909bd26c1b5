// Stand-in for the R class of the photo-editor SDK's text tool module (the tree doesn't hold it): the names its
// code uses, each the resource of that name in the app's resources, as the build's R classes give them; but
// its font panel's layout (c) is the editor's text_font_option_tool_panel, where the name would take the app's own resource.
package ly.img.android.pesdk.ui.text;

public final class R {
    public static final class id {
        public static final int a = com.elrilin.lips.R.id.a;
        public static final int bottom_area = com.elrilin.lips.R.id.bottom_area;
        public static final int btn_history_redo = com.elrilin.lips.R.id.btn_history_redo;
        public static final int btn_history_undo = com.elrilin.lips.R.id.btn_history_undo;
        public static final int btn_text_sticker_font_panel = com.elrilin.lips.R.id.btn_text_sticker_font_panel;
        public static final int btn_text_sticker_option_alignment = com.elrilin.lips.R.id.btn_text_sticker_option_alignment;
        public static final int btn_text_sticker_option_background = com.elrilin.lips.R.id.btn_text_sticker_option_background;
        public static final int btn_text_sticker_option_size = com.elrilin.lips.R.id.btn_text_sticker_option_size;
        public static final int btn_text_sticker_option_text_color = com.elrilin.lips.R.id.btn_text_sticker_option_text_color;
        public static final int btn_text_sticker_option_type = com.elrilin.lips.R.id.btn_text_sticker_option_type;
        public static final int d = com.elrilin.lips.R.id.d;
        public static final int options_bar = com.elrilin.lips.R.id.options_bar;
        public static final int text_input = com.elrilin.lips.R.id.text_input;
    }
    public static final class layout {
        public static final int c = com.elrilin.lips.R.layout.text_font_option_tool_panel;
        public static final int text_option_tool_panel = com.elrilin.lips.R.layout.text_option_tool_panel;
        public static final int text_tool_panel = com.elrilin.lips.R.layout.text_tool_panel;
    }
    public static final class string {
        public static final int n = com.elrilin.lips.R.string.n;
        public static final int o = com.elrilin.lips.R.string.o;
        public static final int pesdk_text_button_alignment = com.elrilin.lips.R.string.pesdk_text_button_alignment;
        public static final int pesdk_text_button_background = com.elrilin.lips.R.string.pesdk_text_button_background;
        public static final int pesdk_text_button_color = com.elrilin.lips.R.string.pesdk_text_button_color;
        public static final int pesdk_text_button_font = com.elrilin.lips.R.string.pesdk_text_button_font;
        public static final int pesdk_text_button_size = com.elrilin.lips.R.string.pesdk_text_button_size;
        public static final int pesdk_text_title_name = com.elrilin.lips.R.string.pesdk_text_title_name;
        public static final int q = com.elrilin.lips.R.string.q;
        public static final int r = com.elrilin.lips.R.string.r;
        public static final int text_sticker_option_type = com.elrilin.lips.R.string.text_sticker_option_type;
    }
}
