// Stand-in for the photo-editor SDK's text design invert option.
package ly.img.android.pesdk.ui.panels.item

/**
 * The text design option that inverts the design.
 */
open class TextDesignInvertOption(id: Int) : OptionItem(id) {
    private var inverted = false

    fun setInvertState(inverted: Boolean) {
        this.inverted = inverted
    }

    fun isInverted(): Boolean = inverted
}
