// Stand-in for the photo-editor SDK's basic font pack: font entries for the fonts that
// InitAssetsFontShared registers.
package ly.img.android.pesdk.assets.font.basic

import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

object FontPackBasic {
    /** The font picker entries of the pack. */
    @JvmStatic
    fun getFontPack(): DataSourceIdItemList<FontItem> = DataSourceIdItemList<FontItem>().apply {
        add(FontItem("imgly_font_open_sans_bold", "Open Sans"))
        add(FontItem("imgly_font_bungee_inline", "Bungee Inline"))
        add(FontItem("imgly_font_outfit_bold", "Outfit"))
        add(FontItem("imgly_font_lexend_bold", "Lexend"))
        add(FontItem("imgly_font_permanent_marker", "Permanent Marker"))
        add(FontItem("imgly_font_roboto_black_italic", "Roboto Black Italic"))
        add(FontItem("imgly_font_roboto_light_italic", "Roboto Light Italic"))
    }
}
