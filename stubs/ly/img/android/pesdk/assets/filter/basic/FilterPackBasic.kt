// Stand-in for the photo-editor SDK's basic filter pack. Filters are drawn by the editor's
// renderer, which is a stand-in, so the pack holds only the "no filter" entry.
package ly.img.android.pesdk.assets.filter.basic

import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

object FilterPackBasic {
    /** The filter picker entries of the pack. */
    @JvmStatic
    fun getFilterPack(): DataSourceIdItemList<AbstractIdItem> =
        DataSourceIdItemList<AbstractIdItem>().apply { add(FilterItem(FilterAsset.NONE.id, 0)) }

    /** The filter assets of the pack. */
    @JvmStatic
    fun getFilterAssets(): Array<FilterAsset> = arrayOf(FilterAsset.NONE)
}
