package com.elrilin.lips.domain.enums.clipfolder

/**
 * How an item of a clip folder is shown: normally, or with a check box while editing.
 */
sealed class ClipFolderItemState {
    data object Show : ClipFolderItemState()

    data class Edit(val checked: Boolean) : ClipFolderItemState()
}
