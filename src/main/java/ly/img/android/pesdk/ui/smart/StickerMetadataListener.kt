package ly.img.android.pesdk.ui.smart

/**
 * Listener passed to [MetadataProvider.requestMetadata].
 */
interface StickerMetadataListener {
}
