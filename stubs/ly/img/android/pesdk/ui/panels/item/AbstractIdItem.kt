// Stand-in for the photo-editor SDK's picker item with an asset id.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.linker.ConfigMap

/**
 * A picker item that stands for the asset with the same id.
 */
abstract class AbstractIdItem @JvmOverloads constructor(
    @JvmField val id: String,
    nameRes: Int = 0,
    thumbnailSource: ImageSource? = null
) : AbstractItem(nameRes, thumbnailSource) {

    /** The asset id. */
    fun o(): String = id

    val identifier: String get() = id

    /** The asset with this item's id in configMap. */
    open fun <T : ConfigMap.Item> getData(configMap: ConfigMap<T>): T? = configMap.getById(id)

    override fun equals(other: Any?): Boolean = other is AbstractIdItem && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
