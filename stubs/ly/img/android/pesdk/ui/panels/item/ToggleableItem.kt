// Stand-in for the photo-editor SDK's picker entry with two ids.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * An entry that switches between two assets; it answers to both ids.
 */
open class ToggleableItem(id: String, val toggledId: String, nameRes: Int, thumbnailSource: ImageSource?) :
    AbstractIdItem(id, nameRes, thumbnailSource) {
    val ids: List<String> get() = listOf(id, toggledId)
}
