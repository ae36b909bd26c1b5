/*
 * Looks up an asset by class and id in an AssetConfig. When none is found, it throws a
 * RuntimeException that names the class simple name and the id.
 */
package ly.img.android.pesdk.kotlin_extension

import kotlin.reflect.KClass
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig

fun AssetConfig.getAssetOrThrow(classRef: KClass<*>, id: String): AbstractAsset {
  @Suppress("UNCHECKED_CAST")
  return getAsset(classRef.java as Class<out AbstractAsset>, id) ?: throw RuntimeException(
    "Does not found required Asset of type \"" + classRef.java.simpleName + "\" with id \"" + id + "\" "
  )
}
