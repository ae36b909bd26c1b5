package ly.img.android.pesdk.backend.text_design.model

import ly.img.android.pesdk.backend.model.ImageSize

/**
 * Width is fixed at construction, but height can be reassigned, which changes equals and hashCode.
 * A SizeValue used as a map or set key must not have its height changed.
 */
class SizeValue(
    /**
     * The relative [getWidth]
     */
    val width: Float,
    /**
     * The relative [getHeight]
     */
    var height: Float,
) {
    /**
     * Creates a relative [SizeValue]
     */
    constructor(size: ImageSize) : this(size.width, size.height)

    /**
     * Returns the aspect ratio of the recorded [SizeValue]
     */
    fun getAspectRatio(): Float = width / height

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeValue

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "SizeValue{ width=$width, height=$height }"
    }

    /**
     * ZERO is one shared instance with a mutable height, so its height must never be assigned.
     */
    companion object {
        /**
         * Static [SizeValue] constant with width and height set to @0
         */
        @JvmField
        val ZERO = SizeValue(0f, 0f)
    }
}
