// Stand-in for the photo-editor SDK's answer whether a sticker's background can be removed.
package ly.img.android.pesdk.backend.bgremoval

/**
 * Whether the background of a sticker can be removed: not yet known, yes or no.
 */
enum class StickerBackgroundRemovalSupport {
    UNKNOWN, YES, NO
}
