// Stand-in for the photo-editor SDK's crop ratio entry that flips between portrait and landscape.
package ly.img.android.pesdk.ui.panels.item

/**
 * Two crop ratio entries, one the other turned; selecting it again switches between them. It stands
 * under the first entry's id and shows the entry of the id it was last toggled to.
 */
open class ToggleAspectItem(val first: CropAspectItem, val second: CropAspectItem) :
    CropAspectItem(first.id), ToggleableItem {

    /** The entry shown now. */
    var current: CropAspectItem = first
        private set

    override val ids: List<String> get() = listOf(first.id, second.id)

    override fun updateToggleState(id: String) {
        if (id == first.id) current = first else if (id == second.id) current = second
    }
}
