// Stand-in for the photo-editor SDK's text tool quick option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The text tool quick option.
 */
open class TextStickerQuickOption(id: Int) : OptionItem(id)
