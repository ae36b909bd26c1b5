// Stand-in for the photo-editor SDK's font preview entry.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Typeface

/**
 * A font of the text tool shown in its own typeface.
 */
open class FontPreviewItem(id: String, @Transient val typeface: Typeface?) : AbstractIdItem(id) {
    override fun hasStaticThumbnail(): Boolean = false
}
