// Stand-in for the photo-editor SDK's image sticker entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A sticker of a category, by the id of its sticker asset.
 */
open class ImageStickerItem(id: String, nameRes: Int, val imageSource: ImageSource?) :
    AbstractIdItem(id, nameRes, imageSource)
