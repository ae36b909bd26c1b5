// Stand-in for the photo-editor SDK's brush color option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.ui.brush.R

/**
 * The brush option that shows the current brush color.
 */
open class BrushColorOption(id: Int, var color: Int) : BrushOption(id, R.string.pesdk_brush_button_color, null)
