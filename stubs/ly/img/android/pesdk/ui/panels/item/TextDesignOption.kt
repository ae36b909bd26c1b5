// Stand-in for the photo-editor SDK's text design option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The text design option.
 */
open class TextDesignOption(id: Int, nameRes: Int, thumbnailSource: ImageSource?) : OptionItem(id, nameRes, thumbnailSource)
