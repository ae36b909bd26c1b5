// Stand-in for the photo-editor SDK's text design color option.
package ly.img.android.pesdk.ui.panels.item

/**
 * The text design option that shows the color.
 */
open class TextDesignColorOptionItem(id: Int, var color: Int) : OptionItem(id)
