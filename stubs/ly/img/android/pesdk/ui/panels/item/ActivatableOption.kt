// Stand-in for the photo-editor SDK's option that can be active.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The option that can be active.
 */
open class ActivatableOption(id: Int, nameRes: Int, iconRes: Int) : OptionItem(id, nameRes, ImageSource.create(iconRes)) {
    private var activated = false

    fun isActivated(): Boolean = activated

    fun setActivated(activated: Boolean) {
        this.activated = activated
    }
}
