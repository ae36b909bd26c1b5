// Stand-in for the R class of the photo-editor SDK's editor UI core (the tree doesn't hold it): the names its
// code uses, each the resource of that name in the app's resources, as the build's R classes give them; but
// its theme (style a) is the editor's own, Theme.PhotoEditor, where the name would take the app's own resource,
// and its undo and redo icons (T, A) are the editor's imgly_icon_undo and imgly_icon_redo, since A is a picture of the app's.
package ly.img.android.pesdk.ui;

public final class R {
    public static final class drawable {
        public static final int A = com.elrilin.lips.R.drawable.imgly_icon_redo;
        public static final int F = com.elrilin.lips.R.drawable.F;
        public static final int I = com.elrilin.lips.R.drawable.I;
        public static final int J = com.elrilin.lips.R.drawable.J;
        public static final int N = com.elrilin.lips.R.drawable.N;
        public static final int O = com.elrilin.lips.R.drawable.O;
        public static final int Q = com.elrilin.lips.R.drawable.Q;
        public static final int T = com.elrilin.lips.R.drawable.imgly_icon_undo;
        public static final int a = com.elrilin.lips.R.drawable.a;
        public static final int f = com.elrilin.lips.R.drawable.f;
        public static final int h = com.elrilin.lips.R.drawable.h;
        public static final int icon_option_type = com.elrilin.lips.R.drawable.icon_option_type;
        public static final int icon_redo = com.elrilin.lips.R.drawable.icon_redo;
        public static final int icon_undo = com.elrilin.lips.R.drawable.icon_undo;
        public static final int imgly_icon_accept = com.elrilin.lips.R.drawable.imgly_icon_accept;
        public static final int imgly_icon_bgremoval = com.elrilin.lips.R.drawable.imgly_icon_bgremoval;
        public static final int imgly_icon_cancel = com.elrilin.lips.R.drawable.imgly_icon_cancel;
        public static final int imgly_icon_mute_unmute = com.elrilin.lips.R.drawable.imgly_icon_mute_unmute;
        public static final int imgly_icon_play_pause_option = com.elrilin.lips.R.drawable.imgly_icon_play_pause_option;
        public static final int imgly_icon_redo = com.elrilin.lips.R.drawable.imgly_icon_redo;
        public static final int imgly_icon_save = com.elrilin.lips.R.drawable.imgly_icon_save;
        public static final int imgly_icon_tool_adjustments = com.elrilin.lips.R.drawable.imgly_icon_tool_adjustments;
        public static final int imgly_icon_tool_audio = com.elrilin.lips.R.drawable.imgly_icon_tool_audio;
        public static final int imgly_icon_tool_brush = com.elrilin.lips.R.drawable.imgly_icon_tool_brush;
        public static final int imgly_icon_tool_crop = com.elrilin.lips.R.drawable.imgly_icon_tool_crop;
        public static final int imgly_icon_tool_filters = com.elrilin.lips.R.drawable.imgly_icon_tool_filters;
        public static final int imgly_icon_tool_focus = com.elrilin.lips.R.drawable.imgly_icon_tool_focus;
        public static final int imgly_icon_tool_frame = com.elrilin.lips.R.drawable.imgly_icon_tool_frame;
        public static final int imgly_icon_tool_overlay = com.elrilin.lips.R.drawable.imgly_icon_tool_overlay;
        public static final int imgly_icon_tool_text = com.elrilin.lips.R.drawable.imgly_icon_tool_text;
        public static final int imgly_icon_tool_video_composition = com.elrilin.lips.R.drawable.imgly_icon_tool_video_composition;
        public static final int imgly_icon_tool_video_trim = com.elrilin.lips.R.drawable.imgly_icon_tool_video_trim;
        public static final int imgly_icon_undo = com.elrilin.lips.R.drawable.imgly_icon_undo;
        public static final int l = com.elrilin.lips.R.drawable.l;
        public static final int placeholder_add_sticker = com.elrilin.lips.R.drawable.placeholder_add_sticker;
        public static final int z = com.elrilin.lips.R.drawable.z;
    }
    public static final class id {
        public static final int c = com.elrilin.lips.R.id.c;
        public static final int colorView = com.elrilin.lips.R.id.colorView;
        public static final int contentHolder = com.elrilin.lips.R.id.contentHolder;
        public static final int image = com.elrilin.lips.R.id.image;
        public static final int label = com.elrilin.lips.R.id.label;
        public static final int movable_toolbar = com.elrilin.lips.R.id.movable_toolbar;
        public static final int optionIcon = com.elrilin.lips.R.id.optionIcon;
        public static final int optionList = com.elrilin.lips.R.id.optionList;
        public static final int option_list = com.elrilin.lips.R.id.option_list;
        public static final int q = com.elrilin.lips.R.id.q;
        public static final int s = com.elrilin.lips.R.id.s;
    }
    public static final class layout {
        public static final int color_list_item = com.elrilin.lips.R.layout.color_list_item;
        public static final int image_list_item = com.elrilin.lips.R.layout.image_list_item;
        public static final int j = com.elrilin.lips.R.layout.j;
        public static final int k = com.elrilin.lips.R.layout.k;
    }
    public static final class string {
        public static final int J = com.elrilin.lips.R.string.J;
        public static final int color_aqua = com.elrilin.lips.R.string.color_aqua;
        public static final int color_black = com.elrilin.lips.R.string.color_black;
        public static final int color_blue = com.elrilin.lips.R.string.color_blue;
        public static final int color_gold = com.elrilin.lips.R.string.color_gold;
        public static final int color_gray = com.elrilin.lips.R.string.color_gray;
        public static final int color_green = com.elrilin.lips.R.string.color_green;
        public static final int color_light_blue = com.elrilin.lips.R.string.color_light_blue;
        public static final int color_lime = com.elrilin.lips.R.string.color_lime;
        public static final int color_orange = com.elrilin.lips.R.string.color_orange;
        public static final int color_pink = com.elrilin.lips.R.string.color_pink;
        public static final int color_pipette = com.elrilin.lips.R.string.color_pipette;
        public static final int color_purple = com.elrilin.lips.R.string.color_purple;
        public static final int color_red = com.elrilin.lips.R.string.color_red;
        public static final int color_transparent = com.elrilin.lips.R.string.color_transparent;
        public static final int color_violet = com.elrilin.lips.R.string.color_violet;
        public static final int color_white = com.elrilin.lips.R.string.color_white;
        public static final int color_yellow = com.elrilin.lips.R.string.color_yellow;
        public static final int d = com.elrilin.lips.R.string.d;
        public static final int done = com.elrilin.lips.R.string.done;
        public static final int e = com.elrilin.lips.R.string.e;
        public static final int f = com.elrilin.lips.R.string.f;
        public static final int g = com.elrilin.lips.R.string.g;
        public static final int h = com.elrilin.lips.R.string.h;
        public static final int i = com.elrilin.lips.R.string.i;
        public static final int imgly_quick_option_bg_removal = com.elrilin.lips.R.string.imgly_quick_option_bg_removal;
        public static final int imgly_quick_option_toggle = com.elrilin.lips.R.string.imgly_quick_option_toggle;
        public static final int j = com.elrilin.lips.R.string.j;
        public static final int k = com.elrilin.lips.R.string.k;
        public static final int l = com.elrilin.lips.R.string.l;
        public static final int m = com.elrilin.lips.R.string.m;
        public static final int n = com.elrilin.lips.R.string.n;
        public static final int o = com.elrilin.lips.R.string.o;
        public static final int p = com.elrilin.lips.R.string.p;
        public static final int q = com.elrilin.lips.R.string.q;
        public static final int r = com.elrilin.lips.R.string.r;
        public static final int s = com.elrilin.lips.R.string.s;
        public static final int t = com.elrilin.lips.R.string.t;
    }
    public static final class style {
        public static final int a = com.elrilin.lips.R.style.Theme_PhotoEditor;
    }
}
