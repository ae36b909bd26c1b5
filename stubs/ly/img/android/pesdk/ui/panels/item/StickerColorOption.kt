// Stand-in for the photo-editor SDK's sticker color option.
package ly.img.android.pesdk.ui.panels.item

/**
 * A sticker option that shows a color.
 */
open class StickerColorOption(id: Int, var color: Int) : OptionItem(id) {
    private var dirty = false

    /** Marks the swatch to be drawn again with its colour. */
    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }
}
