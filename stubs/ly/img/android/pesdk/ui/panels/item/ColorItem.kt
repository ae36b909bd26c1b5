// Stand-in for the photo-editor SDK's color entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder

/**
 * A color of a color picker, named by a string resource or a plain name.
 */
open class ColorItem : AbstractItem {
    private val plainName: String?
    private var colorAsset: ColorAsset

    constructor(nameRes: Int, color: ColorAsset) : super(nameRes) {
        plainName = null
        colorAsset = color
    }

    constructor(name: String, color: ColorAsset) : super(0) {
        plainName = name
        colorAsset = color
    }

    override fun getName(): String? = plainName ?: super.getName()

    override fun hasStaticThumbnail(): Boolean = false

    /** A colour shows as a swatch of its colour, with its name. */
    override fun getLayout(): Int = ly.img.android.pesdk.ui.R.layout.color_list_item

    override fun getViewHolderClass(): Class<*> = ColorViewHolder::class.java

    /** The color value. */
    fun n(): ColorAsset = colorAsset

    val color: ColorAsset get() = colorAsset

    fun getData(): ColorAsset = colorAsset

    fun setColor(color: Int) {
        colorAsset = ColorAsset(color)
    }

    override fun equals(other: Any?): Boolean = other is ColorItem && other.javaClass == javaClass && other.colorAsset == colorAsset

    override fun hashCode(): Int = colorAsset.hashCode()
}
