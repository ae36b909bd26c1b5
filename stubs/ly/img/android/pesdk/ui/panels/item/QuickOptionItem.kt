// Stand-in for the photo-editor SDK's quick option of a tool.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The quick option of a tool.
 */
open class QuickOptionItem(id: Int, nameRes: Int, thumbnailSource: ImageSource?) : OptionItem(id, nameRes, thumbnailSource)
