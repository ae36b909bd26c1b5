// Stand-in for the photo-editor SDK's image sticker entry with metadata.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A sticker whose content is made from metadata when it is added.
 */
open class MetadataImageStickerItem(id: String, nameRes: Int, imageSource: ImageSource?, private val metadataDialogClass: Class<*>) :
    ImageStickerItem(id, nameRes, imageSource) {
    /** The dialog class that asks for the metadata. */
    fun q(): Class<*> = metadataDialogClass
}
