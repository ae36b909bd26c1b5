package ly.img.android.pesdk.kotlin_extension

import kotlin.reflect.KClass
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig

/**
 * Throws a RuntimeException naming the type and id when getAsset returns null.
 */
fun AssetConfig.getAssetOrThrow(classRef: KClass<*>, id: String): AbstractAsset {
  return getAsset(classRef.java, id) ?: throw RuntimeException(
    "Does not found required Asset of type \"" + classRef.java.simpleName + "\" with id \"" + id + "\" "
  )
}
