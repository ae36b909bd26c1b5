// Stand-in for the photo-editor SDK's tool entry of the main menu.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The tool entry of the main menu.
 */
open class ToolItem(id: String, nameRes: Int, thumbnailSource: ImageSource?) : AbstractIdItem(id, nameRes, thumbnailSource)
