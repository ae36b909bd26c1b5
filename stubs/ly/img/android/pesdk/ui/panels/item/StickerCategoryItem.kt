// Stand-in for the photo-editor SDK's sticker category entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * A sticker category: its stickers open when it is picked.
 */
open class StickerCategoryItem(id: String, nameRes: Int, thumbnailSource: ImageSource?, stickers: List<ImageStickerItem>) :
    AbstractIdItem(id, nameRes, thumbnailSource) {
    /** The stickers of the category. */
    val stickerList: DataSourceIdItemList<ImageStickerItem> = DataSourceIdItemList(stickers)

    fun p(): DataSourceIdItemList<ImageStickerItem> = stickerList

    /** A category shows as its picture and name. */
    override fun getLayout(): Int = ly.img.android.pesdk.ui.R.layout.image_list_item

    override fun getViewHolderClass(): Class<*> = DefaultViewHolder::class.java
}
