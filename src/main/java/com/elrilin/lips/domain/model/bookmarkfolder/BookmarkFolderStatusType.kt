package com.elrilin.lips.domain.model.bookmarkfolder

/**
 * Whether a bookmark folder is shown to others; value is the API string.
 */
enum class BookmarkFolderStatusType(val value: String) {
    PUBLIC("public"),
    PRIVATE("private");

    fun isPrivate(): Boolean = this == PRIVATE

    /**
     * The other status: public becomes private and private becomes public.
     */
    fun toggle(): BookmarkFolderStatusType = if (this == PRIVATE) PUBLIC else PRIVATE
}
