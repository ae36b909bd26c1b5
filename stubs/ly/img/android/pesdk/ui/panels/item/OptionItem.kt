// Stand-in for the photo-editor SDK's option button of a tool.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * A button of a tool's option bar, known by its int id.
 */
open class OptionItem @JvmOverloads constructor(
    val id: Int,
    nameRes: Int = 0,
    thumbnailSource: ImageSource? = null
) : AbstractItem(nameRes, thumbnailSource) {

    constructor(id: Int, nameRes: Int, iconRes: Int) : this(id, nameRes, ImageSource.create(iconRes))

    private var enabled = true

    /** The option id. */
    fun n(): Int = id

    fun getOptionId(): Int = id

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
