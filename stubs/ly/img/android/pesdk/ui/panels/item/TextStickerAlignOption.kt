// Stand-in for the photo-editor SDK's text alignment option.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Paint

/**
 * The text option that shows the alignment.
 */
open class TextStickerAlignOption(id: Int, var align: Paint.Align) : OptionItem(id)
