// Stand-in for the photo-editor SDK's text design quick option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The text design quick option.
 */
open class TextDesignQuickOption(id: Int) : OptionItem(id)
