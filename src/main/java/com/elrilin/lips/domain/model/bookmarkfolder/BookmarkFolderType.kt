package com.elrilin.lips.domain.model.bookmarkfolder

/**
 * The kind of a bookmark folder, from its code: the default folder, the best-cosme folder (products
 * only) or a folder the user made.
 */
enum class BookmarkFolderType(val code: String) {
    Default("default"),
    BestCosme("best_cosme"),
    NoType("");

    /**
     * Whether the folder holds products only, with no posts.
     */
    fun isProductOnly(): Boolean = this == BestCosme

    companion object {
        /**
         * An unknown code reads as NoType.
         */
        fun from(code: String): BookmarkFolderType = entries.firstOrNull { it.code == code } ?: NoType
    }
}
