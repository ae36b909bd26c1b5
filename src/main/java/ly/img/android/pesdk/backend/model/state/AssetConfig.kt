/*
 * Keeps a registry of assets per asset type, with one ConfigMap for each AbstractAsset subclass,
 * held in a settings value that starts out with crop aspect presets. Callers get or lazily create
 * a type's map by class and add assets in bulk through putAssets. They look assets up by id with
 * getAsset, or with requireAsset, which throws when the asset is missing. Instances are rebuilt
 * from a Parcel by CREATOR, and isValid always reports false.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.linker.ConfigMap

open class AssetConfig @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * The default registry holds only the CropAspectAsset map: free crop first, then 1:1, then
     * each other ratio in landscape and portrait, such as 16:9 and 9:16. Any other type gets an
     * empty map on its first request.
     */
    private var assetMaps: HashMap<Class<out AbstractAsset>, ConfigMap<out AbstractAsset>> by ValueImp(
            HashMap<Class<out AbstractAsset>, ConfigMap<out AbstractAsset>>().also { maps ->
                maps[CropAspectAsset::class.java] = ConfigMap(CropAspectAsset::class.java).apply {
                    add(CropAspectAsset.FREE_CROP)

                    add(CropAspectAsset("imgly_crop_1_1", 1, 1, false))
                    add(CropAspectAsset("imgly_crop_16_9", 16, 9, false))
                    add(CropAspectAsset("imgly_crop_9_16", 9, 16, false))

                    add(CropAspectAsset("imgly_crop_4_3", 4, 3, false))
                    add(CropAspectAsset("imgly_crop_3_4", 3, 4, false))

                    add(CropAspectAsset("imgly_crop_3_2", 3, 2, false))
                    add(CropAspectAsset("imgly_crop_2_3", 2, 3, false))
                }
            },
            HashMap::class.java, RevertStrategy.NONE, true, arrayOf<String>(), null, null, null, null, null
    )

    private var resolver by ValueImp(
            HashMap<Any, Any>(),
            HashMap::class.java, RevertStrategy.NONE, true, arrayOf<String>(), null, null, null, null, null
    )


    /**
     * The first call for a type creates and stores an empty map, so later calls return that same
     * instance. The cast is unchecked because the registry holds maps of mixed element types.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AbstractAsset> getConfigMap(type: Class<T>): ConfigMap<T> {
        return assetMaps.getOrPut(type) { ConfigMap(type) } as ConfigMap<T>
    }

    private fun getOrCreateConfigMap(type: Class<out AbstractAsset>): ConfigMap<out AbstractAsset> {
        return assetMaps.getOrPut(type) { ConfigMap(type) }
    }

    /**
     * Same as putAssets with overrideExisting false.
     */
    fun addAssets(vararg configs: AbstractAsset) {
        putAssets(false, *configs)
    }


    @Suppress("UNCHECKED_CAST")
    fun putAssets(overrideExisting: Boolean, vararg configs: AbstractAsset) {
        var configMap: ConfigMap<AbstractAsset>? = null

        for (asset in configs) {
            val configType = asset.configType
            if (configMap == null || configType != configMap.getConfigType()) {
                configMap = getOrCreateConfigMap(configType) as ConfigMap<AbstractAsset>
            }
            if (overrideExisting)
                configMap.addOrReplace(asset)
            else
                configMap.add(asset)
        }
    }


    /**
     * Returns null when no map exists yet for the type. Unlike getConfigMap, it does not create
     * one.
     */
    fun getAsset(type: Class<out AbstractAsset>, id: String?): AbstractAsset? {
        return assetMaps[type]?.getById(id)
    }

    /**
     * Throws a RuntimeException that names the id and type when getAsset returns null.
     */
    fun requireAsset(type: Class<out AbstractAsset>, id: String): AbstractAsset {
        return getAsset(type, id) ?: throw RuntimeException("No asset found with ID \"$id\" and type \"$type\"")
    }


    //region CREATOR and constructor
    override fun isValid(): Boolean = false

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetConfig> = object : Parcelable.Creator<AssetConfig> {
            override fun createFromParcel(source: Parcel): AssetConfig {
                return AssetConfig(source)
            }

            override fun newArray(size: Int): Array<AssetConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
//endregion
