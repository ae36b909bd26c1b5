package ly.img.android.pesdk.ui.sticker.custom

/**
 * Listener for sticker selections in a [CustomStickersFragment].
 */
interface CustomStickerSelectedListener {
}
