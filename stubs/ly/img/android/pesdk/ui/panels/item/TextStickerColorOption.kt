// Stand-in for the photo-editor SDK's text color option.
package ly.img.android.pesdk.ui.panels.item

/**
 * A text option that shows a color.
 */
open class TextStickerColorOption(id: Int, var color: Int) : OptionItem(id)
