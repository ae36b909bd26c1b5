// Stand-in for the photo-editor SDK's brush tool option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The brush tool option.
 */
open class BrushOption(id: Int, nameRes: Int, thumbnailSource: ImageSource?) : OptionItem(id, nameRes, thumbnailSource)
