// Stand-in for the photo-editor SDK's base of configurable assets.
package ly.img.android.pesdk.backend.model.config

import java.io.Serializable
import ly.img.android.pesdk.linker.ConfigMap

/**
 * An asset known by its id; configType is the class under which AssetConfig keeps it.
 */
abstract class AbstractAsset(override val id: String) : ConfigMap.Item, Serializable {

    abstract val configType: Class<out AbstractAsset>

    override fun equals(other: Any?): Boolean = other is AbstractAsset && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
