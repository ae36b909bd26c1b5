// Stand-in for the photo-editor SDK's crop ratio entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The crop ratio entry.
 */
open class CropAspectItem @JvmOverloads constructor(id: String, nameRes: Int = 0, thumbnailSource: ImageSource? = null) : AbstractIdItem(id, nameRes, thumbnailSource)
