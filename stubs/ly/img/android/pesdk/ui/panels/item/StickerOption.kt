// Stand-in for the photo-editor SDK's sticker tool option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The sticker tool option.
 */
open class StickerOption(id: Int) : OptionItem(id)
