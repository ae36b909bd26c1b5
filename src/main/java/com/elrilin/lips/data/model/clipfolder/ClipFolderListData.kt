package com.elrilin.lips.data.model.clipfolder

/**
 * A folder offered when clipping something: whether the item is (to be) in it, and whether the
 * item is a single product without patterns to choose.
 */
data class ClipFolderListData(
    val folder: ClipFolder,
    val isSelected: Boolean = false,
    val isSingle: Boolean = false,
)
