/*
 * Shows a bookmark folder's posts as a fixed-column lazy grid of thumbnail cells, drawing a
 * selection overlay on each cell while selection mode is on. Paging is handled by
 * EndlessScrollEffect, which shares the grid's scroll state and column count. While more posts
 * load, a full-width progress row is appended after the last post.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.resource.R

@Composable
fun FolderPostGrid(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    columns: Int = 3,
    isSelectionMode: Boolean,
    selectedPostIds: List<Long>,
    posts: List<PostForList>,
    isLoadingMore: Boolean,
    onPostClicked: (PostForList) -> Unit,
    onMoviePostClicked: (PostForList) -> Unit,
    onScrolledNearBottom: () -> Unit
) {
    // The cell size is the screen width in dp divided by the column count; for example, a 360dp
    // screen with 3 columns gives 120dp cells.
    val maxWidth = LocalConfiguration.current.screenWidthDp
    val itemWidth = maxWidth.dp / columns

    // This receives the same state and columns as the grid below, so it reads the same scroll
    // position; onScrolledNearBottom is the caller's hook for loading more posts.
    EndlessScrollEffect(
        state = state,
        columns = columns,
        onScrolledNearBottom = onScrolledNearBottom
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // Items are keyed by post id, so ids must be unique within posts, because Compose rejects
        // duplicate lazy keys. The index is passed on as the cell's position.
        itemsIndexed(
            items = posts, key = { _, item ->
                item.id
            }
        ) { index, post ->
            val isSelected = selectedPostIds.contains(post.id)
            // isSelected comes from a linear search of selectedPostIds for each cell. Each click
            // handler passes this cell's post to the caller's matching handler.
            postThumbCellWithImpression(
                post = post,
                boxSize = itemWidth,
                position = index,
                postSourceType = PostSourceType.CLIP_FOLDER,
                onPostClick = { onPostClicked(post) },
                onMovieClick = { onMoviePostClicked(post) }
            ) {
                // Outside selection mode the cell gets no overlay. Inside it, a selected cell is
                // filled with the primary color and shows the filled check icon, while an
                // unselected cell stays transparent with the gray check.
                if (isSelectionMode) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                if (isSelected) LipsTheme.colors.primary
                                else Color.Transparent
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // The icon's own BottomEnd alignment overrides the Box's TopStart content
                        // alignment.
                        Image(
                            modifier = Modifier
                                .align(Alignment.BottomEnd),
                            painter = painterResource(
                                if (isSelected) R.drawable.ic_check_fill_border
                                else R.drawable.ic_check_fill_border_gray
                            ),
                            contentDescription = "チェック"
                        )
                    }
                }
            }
        }
        if (isLoadingMore) {
            // Spanning maxLineSpan makes the progress indicator take a whole row below the posts
            // instead of a single column.
            item(span = { GridItemSpan(maxLineSpan) }) {
                LipsProgress()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewFolderPostGrid() {
    Theme {
    }
}
