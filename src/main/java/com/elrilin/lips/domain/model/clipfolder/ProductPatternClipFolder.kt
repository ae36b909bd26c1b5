package com.elrilin.lips.domain.model.clipfolder

/**
 * The clip folder that products and patterns are being put into; id 0 is the default folder.
 */
data class ProductPatternClipFolder(
    val id: Long,
    val name: String = "",
) {
    companion object {
        /**
         * The folder with this id, or the default folder when there is none.
         */
        fun factory(folderId: Long?): ProductPatternClipFolder = ProductPatternClipFolder(folderId ?: DEFAULT_FOLDER_ID)

        private const val DEFAULT_FOLDER_ID = 0L
    }
}
