package ly.img.android.pesdk.ui.smart

/**
 * Provides metadata for smart stickers.
 */
interface MetadataProvider {
    /**
     * This method will be invoked when metadata is required for a smart sticker.
     * @param listener The listener for the requested metadata.
     */
    fun requestMetadata(listener: StickerMetadataListener?)
}
