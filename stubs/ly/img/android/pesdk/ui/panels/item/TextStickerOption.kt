// Stand-in for the photo-editor SDK's text tool option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The text tool option.
 */
open class TextStickerOption(id: Int) : OptionItem(id)
