// Stand-in for the photo-editor SDK's text alignment option.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Paint
import ly.img.android.pesdk.ui.text.R

/**
 * The text option that shows the alignment.
 */
open class TextStickerAlignOption(id: Int, var align: Paint.Align) : OptionItem(id, R.string.pesdk_text_button_alignment)
