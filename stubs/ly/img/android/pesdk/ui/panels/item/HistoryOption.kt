// Stand-in for the photo-editor SDK's undo/redo option.
package ly.img.android.pesdk.ui.panels.item

/**
 * The undo/redo option: enabled while there is a step to take back or bring back. The main menu and
 * the sticker options say so by toggling it, the brush by enabling it.
 */
open class HistoryOption(id: Int, iconRes: Int, val isRedo: Boolean) : ToggleOption(id, 0, iconRes) {
    override fun setToggled(toggled: Boolean) = setEnabled(toggled)
}
