// Stand-in for the photo-editor SDK's crop aspect preset.
package ly.img.android.pesdk.backend.model.config

/**
 * A crop ratio of width to height; FREE_CROP has none.
 */
open class CropAspectAsset @JvmOverloads constructor(
    id: String,
    private val width: Int,
    private val height: Int,
    private val isFree: Boolean = false
) : AbstractAsset(id) {

    override val configType: Class<out AbstractAsset> get() = CropAspectAsset::class.java

    fun isFreeCrop(): Boolean = isFree

    fun getAspectRatio(): Float = if (isFree || height == 0) -1f else width / height.toFloat()

    fun isCropMaskEnabled(): Boolean = false

    fun getCropMaskColor(): Int = 0

    fun getCropMaskCornerRadius(): Float = 0f

    fun getShouldExportWithCropMask(): Boolean = false

    companion object {
        @JvmField
        val FREE_CROP = CropAspectAsset("imgly_crop_free", -1, -1, true)
    }
}
