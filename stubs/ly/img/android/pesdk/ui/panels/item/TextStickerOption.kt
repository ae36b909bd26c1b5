// Stand-in for the photo-editor SDK's text tool option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.text.R

/**
 * The text tool option, named by its id: the font panel or the size.
 */
open class TextStickerOption(id: Int) :
    OptionItem(id, if (id == R.id.btn_text_sticker_font_panel) R.string.pesdk_text_button_font else R.string.pesdk_text_button_size)
