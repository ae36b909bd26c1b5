// Stand-in for the photo-editor SDK's filter entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The filter entry.
 */
open class FilterItem(id: String, nameRes: Int) : AbstractIdItem(id, nameRes)
