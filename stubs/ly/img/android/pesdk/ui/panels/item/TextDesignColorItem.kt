// Stand-in for the photo-editor SDK's text design color entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.model.config.ColorAsset

/**
 * A color of the text design tool.
 */
open class TextDesignColorItem(nameRes: Int, color: ColorAsset) : ColorItem(nameRes, color)
