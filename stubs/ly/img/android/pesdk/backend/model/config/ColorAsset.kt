// Stand-in for the photo-editor SDK's color value.
package ly.img.android.pesdk.backend.model.config

import java.io.Serializable

/**
 * An ARGB color.
 */
data class ColorAsset(val color: Int) : Serializable {
    /** The color value. */
    fun getArgb(): Int = color

    /** The colour as one ARGB int. */
    fun getRawValue(): Int = color
}
