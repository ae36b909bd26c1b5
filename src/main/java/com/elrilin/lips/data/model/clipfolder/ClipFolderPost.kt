package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.data.model.Post

/**
 * A post in a clip folder's list and its selection state there.
 */
data class ClipFolderPost(
    val post: Post,
    val state: ClipFolderItemState,
)
