// Stand-in for the photo-editor SDK's image sticker asset.
package ly.img.android.pesdk.backend.model.config

import android.net.Uri
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A sticker image and the options the sticker tool offers for it.
 */
open class ImageStickerAsset @JvmOverloads constructor(
    id: String,
    val imageSource: ImageSource,
    private val optionMode: OPTION_MODE = OPTION_MODE.ADJUSTMENT_OPTIONS,
    val isTemporary: Boolean = false
) : AbstractAsset(id) {

    override val configType: Class<out AbstractAsset> get() = ImageStickerAsset::class.java

    /** The options the sticker tool offers. */
    fun d(): OPTION_MODE = optionMode

    open val variantCount: Int get() = 1

    /** The id of the sticker whose variant this is, or null for a sticker of its own. */
    var parentId: String? = null

    enum class OPTION_MODE {
        ADJUSTMENT_OPTIONS, SOLID_STICKER, COLORIZED_STICKER, NO_OPTIONS
    }

    companion object {
        /** A temporary sticker of a picked image. */
        @JvmStatic
        fun c(uri: Uri?): ImageStickerAsset =
            ImageStickerAsset("imgly_sticker_custom_" + uri.toString(), ImageSource.create(uri), OPTION_MODE.ADJUSTMENT_OPTIONS, true)
    }
}
