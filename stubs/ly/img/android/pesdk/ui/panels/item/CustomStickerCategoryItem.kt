// Stand-in for the photo-editor SDK's custom sticker category entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A sticker category whose stickers a fragment of the app provides.
 */
open class CustomStickerCategoryItem(id: String, nameRes: Int, thumbnailSource: ImageSource?, private val fragmentClass: Class<*>) :
    AbstractIdItem(id, nameRes, thumbnailSource) {
    /** The fragment class that lists the stickers. */
    fun p(): Class<*> = fragmentClass
}
