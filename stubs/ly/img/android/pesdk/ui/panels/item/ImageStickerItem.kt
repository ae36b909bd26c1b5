// Stand-in for the photo-editor SDK's image sticker entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder

/**
 * A sticker of a category, by the id of its sticker asset.
 */
open class ImageStickerItem(id: String, nameRes: Int, val imageSource: ImageSource?) :
    AbstractIdItem(id, nameRes, imageSource) {

    /** A sticker shows as its picture. */
    override fun getLayout(): Int = ly.img.android.pesdk.ui.R.layout.image_list_item

    override fun getViewHolderClass(): Class<*> = DefaultViewHolder::class.java

    companion object {
        /** The item of a sticker asset (a picked image), under the asset's id. */
        @JvmStatic
        fun p(asset: ImageStickerAsset): ImageStickerItem = ImageStickerItem(asset.id, 0, asset.imageSource)
    }
}
