// Stand-in for the photo-editor SDK's font asset, a font file in the app's assets.
package ly.img.android.pesdk.backend.model.config

import android.graphics.Typeface
import ly.img.android.IMGLY

/**
 * A font by id and its path in the app's assets.
 */
open class FontAsset(id: String, private val fontPath: String) : AbstractAsset(id) {

    override val configType: Class<out AbstractAsset> get() = FontAsset::class.java

    /** The font, read from the assets; the default font when the file is missing. */
    val typeface: Typeface
        get() = try {
            Typeface.createFromAsset(IMGLY.b().assets, fontPath)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }

    companion object {
        /** The sample text of the font previews. */
        @JvmField
        var i: String? = null
    }
}
