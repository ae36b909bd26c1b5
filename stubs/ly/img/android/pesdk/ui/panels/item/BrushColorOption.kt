// Stand-in for the photo-editor SDK's brush color option.
package ly.img.android.pesdk.ui.panels.item

/**
 * The brush option that shows the current brush color.
 */
open class BrushColorOption(id: Int, var color: Int) : BrushOption(id, 0, null)
