// Stand-in for the photo-editor SDK's option button with an on/off state.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * An option that is switched on or off.
 */
open class ToggleOption : OptionItem {
    constructor(id: Int, nameRes: Int, thumbnailSource: ImageSource?) : super(id, nameRes, thumbnailSource)

    constructor(id: Int, nameRes: Int, iconRes: Int) : super(id, nameRes, ImageSource.create(iconRes))

    private var toggled = false

    fun isToggled(): Boolean = toggled

    /** Sets the on/off state. */
    open fun setToggled(toggled: Boolean) {
        this.toggled = toggled
    }
}
