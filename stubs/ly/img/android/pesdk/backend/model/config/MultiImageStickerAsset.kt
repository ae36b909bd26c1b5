// Stand-in for the photo-editor SDK's sticker with several image variants.
package ly.img.android.pesdk.backend.model.config

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A sticker whose images are variants of one another; the first is shown.
 */
open class MultiImageStickerAsset(id: String, private val variants: List<ImageSource>) :
    ImageStickerAsset(id, variants.first()) {
    override val variantCount: Int get() = variants.size

    private val variantAssets = variants.mapIndexed { index, source ->
        ImageStickerAsset(id + "_" + index, source).also { it.parentId = id }
    }

    /** The variant at the index, as a sticker of its own whose parent is this one. */
    fun getVariant(index: Int): ImageStickerAsset = variantAssets[index]
}
