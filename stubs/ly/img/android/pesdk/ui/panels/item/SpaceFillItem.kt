// Stand-in for the photo-editor SDK's flexible spacer in an option bar.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The flexible spacer in an option bar.
 */
open class SpaceFillItem(val weight: Int) : OptionItem(-1)
