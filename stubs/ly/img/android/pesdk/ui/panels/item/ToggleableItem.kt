// Stand-in for the photo-editor SDK's picker entry with two ids.
package ly.img.android.pesdk.ui.panels.item

/**
 * An entry that switches between two assets; it answers to both ids.
 */
interface ToggleableItem {
    val ids: List<String>

    /** Shows the variant of the given id, if it is one of [ids]. */
    fun updateToggleState(id: String)
}
