// Stand-in for the photo-editor SDK's filter asset. Filters are rendered by the editor's renderer,
// which is a stand-in; this keeps the filter's settings only.
package ly.img.android.pesdk.backend.filter

import ly.img.android.pesdk.backend.model.config.AbstractAsset

/**
 * A filter by id with its intensity settings.
 */
open class FilterAsset @JvmOverloads constructor(
    id: String,
    private val defaultIntensity: Float = 1f,
    private val intensityAdjustable: Boolean = true
) : AbstractAsset(id) {

    override val configType: Class<out AbstractAsset> get() = FilterAsset::class.java

    fun getDefaultIntensity(): Float = defaultIntensity

    fun isIntensityAdjustable(): Boolean = intensityAdjustable

    /** The slider value at which the filter has no effect. */
    fun getNeutralStartPoint(): Float = 0f

    companion object {
        @JvmField
        val NONE = FilterAsset("imgly_filter_none", 0f, false)
    }
}
