// Stand-in for the photo-editor SDK's entry to add a personal sticker.
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The entry to add a personal sticker, shown as its icon.
 */
open class PersonalStickerAddItem() :
    AbstractIdItem("imgly_sticker_category_personal", 0, ImageSource.create(ly.img.android.pesdk.ui.R.drawable.placeholder_add_sticker))
