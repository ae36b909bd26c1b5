/*
 * Builds a preview of FolderPostGrid from eight generated posts, a folder converted from a
 * ClipFolder, and empty callbacks. A second lambda wraps the first in a Material 3 Surface.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.presentation.common.preview.createPostForList

internal object ComposableSingletonsFolderPostGridKt {
    /**
     * Ids 1, 5 and 8 are passed as selected while selection mode is off and isLoading is true,
     * alongside posts made by createPostForList from indices 0 through 7.
     */
    val folderPostGridPreview: @Composable () -> Unit = {
        FolderPostGrid(
            isSelectionMode = false,
            selectedPostIds = listOf(1L, 5L, 8L),
            posts = List(8) { createPostForList(it.toLong()) },
            isLoading = true,
            postSourceType = PostSourceType.FOLDER_DETAIL,
            folder = ClipFolder(0L, "\u30d5\u30a9\u30eb\u30c0\u540d").toBookmarkFolder(),
            onPostClicked = {},
            onMoviePostClicked = {},
            onScrolledNearBottom = {},
        )
    }
    /**
     * Passing the first lambda as the Surface content gives the grid the Surface's themed
     * background and content color.
     */
    val folderPostGridSurfacePreview: @Composable () -> Unit = {
        Surface(content = folderPostGridPreview)
    }
}
