// Stand-in for the photo-editor SDK's text color option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.ui.text.R

/**
 * A text option that shows a color, named by its id: the text's or the background's.
 */
open class TextStickerColorOption(id: Int, var color: Int) :
    OptionItem(id, if (id == R.id.btn_text_sticker_option_background) R.string.pesdk_text_button_background else R.string.pesdk_text_button_color)
