// Stand-in for the photo-editor SDK's crop reset entry.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The crop reset entry.
 */
open class CropResetItem() : AbstractIdItem("imgly_crop_reset")
