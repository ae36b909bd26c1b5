// Stand-in for the photo-editor SDK's spacer in an option bar.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The spacer in an option bar.
 */
open class SpaceItem() : OptionItem(-1)
