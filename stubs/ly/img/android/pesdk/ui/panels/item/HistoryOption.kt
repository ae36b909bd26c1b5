// Stand-in for the photo-editor SDK's undo/redo option.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The undo/redo option.
 */
open class HistoryOption(id: Int, iconRes: Int, val isRedo: Boolean) : OptionItem(id, 0, ImageSource.create(iconRes))
