// Stand-in for the photo-editor SDK's text sticker config: what a text layer shows.
package ly.img.android.pesdk.backend.model.config

import android.graphics.Paint

/**
 * The text of a text layer, its alignment, font and colours.
 */
class TextStickerConfig(
    var text: String,
    var align: Paint.Align,
    var font: FontAsset,
    var textColor: Int,
    var backgroundColor: Int
)
