// Stand-in for the photo-editor SDK's font entry.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Typeface
import ly.img.android.IMGLY

/**
 * A font of the text tool: the font asset id and the name to show.
 */
open class FontItem(id: String, private val displayName: String) : AbstractIdItem(id) {
    override fun getName(): String? = displayName

    override fun hasStaticThumbnail(): Boolean = false

    /** The font, read from "fonts/<id>" in the app's assets; the default font when it is missing. */
    val vTypeface: Typeface
        get() = try {
            Typeface.createFromAsset(IMGLY.b().assets, "fonts/$id")
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
}
