package com.elrilin.lips.domain.enums.clipfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What is being put into a clip folder: a product (with whether it has patterns to choose
 * from) or a post.
 */
sealed class ClipFolderSelectMode : Parcelable {
    @Parcelize
    data class PRODUCT(val productId: Long, val hasPattern: Boolean = false) : ClipFolderSelectMode()

    @Parcelize
    data class POST(val postId: Long) : ClipFolderSelectMode()
}
