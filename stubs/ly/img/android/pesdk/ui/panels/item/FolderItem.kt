// Stand-in for the photo-editor SDK's folder entry holding more entries.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * An entry that opens a list of further entries.
 */
open class FolderItem(id: String, nameRes: Int, thumbnailSource: ImageSource?, val itemList: DataSourceIdItemList<AbstractIdItem>) :
    AbstractIdItem(id, nameRes, thumbnailSource)
