// Stand-in for the photo-editor SDK's text design entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The text design entry.
 */
open class TextDesignItem(id: String, nameRes: Int, thumbnailSource: ImageSource?) : AbstractIdItem(id, nameRes, thumbnailSource)
