// Stand-in for the photo-editor SDK's crop ratio entry that flips between portrait and landscape.
package ly.img.android.pesdk.ui.panels.item

/**
 * Two crop ratio entries, one the other turned; selecting it again switches between them.
 */
open class ToggleAspectItem(val first: CropAspectItem, val second: CropAspectItem) :
    ToggleableItem(first.id, second.id, 0, null)
