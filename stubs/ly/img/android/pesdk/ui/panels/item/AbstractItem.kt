// Stand-in for the photo-editor SDK's picker item base.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Bitmap
import java.io.Serializable
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.adapter.DataSourceInterface

/**
 * An entry of an item picker: a name (string resource) and a thumbnail.
 */
abstract class AbstractItem @JvmOverloads constructor(
    protected val nameRes: Int = 0,
    protected val thumbnail: ImageSource? = null
) : Serializable, DataSourceInterface {

    /** The name to show, empty when the item has none. */
    open fun getName(): String? = if (nameRes != 0) IMGLY.c().getString(nameRes) else ""

    open fun getThumbnailSource(): ImageSource? = thumbnail

    /** Whether the thumbnail is a fixed image rather than one rendered for the item. */
    open fun hasStaticThumbnail(): Boolean = true

    /** The thumbnail, at most size pixels on each side. */
    open fun getThumbnailBitmap(size: Int): Bitmap? = thumbnail?.getBitmap(size, size, true)

    /** The layout resource of the item's view; 0 for the adapter's default. */
    open fun getLayout(): Int = 0

    /** The view holder that shows the item in its layout; null for the adapter's default. */
    open fun getViewHolderClass(): Class<*>? = null

    open fun isSelectable(): Boolean = true
}
