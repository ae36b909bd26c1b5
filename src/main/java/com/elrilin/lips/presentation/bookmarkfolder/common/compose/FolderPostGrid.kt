/*
 * Shows a bookmark folder's posts as a fixed-column thumbnail grid that loads more as it scrolls
 * and can overlay selection checks. FolderPostGrid sizes each cell from the screen width and gives
 * its LazyGridState to EndlessScrollEffect, which reports nearing the end through
 * onScrolledNearBottom. A footer after the posts shows progress while loading. Each cell also gets
 * the folder owner's id and name as extra parameters, plus TopLayerContent for the selection
 * overlay. The caller owns the selection; this grid only reads selectedPostIds.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.resource.R

/** ブックマークフォルダ内の投稿をグリッドで表示する */
@Composable
fun FolderPostGrid(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    columns: Int = 3,
    isSelectionMode: Boolean,
    selectedPostIds: List<Long>,
    posts: List<PostForList>,
    isLoading: Boolean,
    postSourceType: PostSourceType,
    folder: BookmarkFolder,
    onPostClicked: (PostForList) -> Unit,
    onMoviePostClicked: (PostForList) -> Unit,
    onScrolledNearBottom: () -> Unit
) {
    // Cell size is the screen width divided by columns, so a 360dp screen with 3 columns gives
    // 120dp. The 1dp gaps and any padding from modifier are not subtracted.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp / columns

    // The effect must watch the same state object the grid below uses, or it would track a
    // different scroll position.
    EndlessScrollEffect(
        state = state,
        columns = columns,
        onScrolledNearBottom = onScrolledNearBottom
    )

    // The primary background fills the 1dp gaps between cells, which makes them look like grid
    // lines.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxSize(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // 投稿
        itemsIndexed(
            items = posts,
            key = { _, item -> item.id }
        ) { index, post ->
            val selected = selectedPostIds.contains(post.id)
            // position is the post's index in posts. The folder map is rebuilt for every cell as
            // it is composed.
            postThumbCellWithImpression(
                post = post,
                boxSize = itemWidth,
                position = index,
                postSourceType = postSourceType,
                extra = buildFolderParams(folder),
                onPostClick = { onPostClicked(post) },
                onMovieClick = { onMoviePostClicked(post) }
            ) {
                // selected comes from a linear contains over selectedPostIds, run once per visible
                // cell.
                TopLayerContent(isSelectionMode, selected)
            }
        }

        // ローディング
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
            // The footer spans only what is left of the current line. With 4 posts in 3 columns,
            // it takes the last 2 slots of row two.
            if (isLoading) {
                LipsProgress()
            } else {
                // When not loading, this empty 128dp space stays at the end of the grid.
                Spacer(
                    modifier = Modifier.size(128.dp)
                )
            }
        }
    }
}

/** 選択モード時、サムネイルの上に選択状態を重ねて表示する */
@Composable
private fun TopLayerContent(
    isSelectionMode: Boolean,
    isSelected: Boolean
) {
    // Outside selection mode, nothing is drawn over the thumbnail.
    if (!isSelectionMode) return
    // Selected cells get the blackAlpha40 tint. Unselected cells stay transparent but still show
    // the unchecked icon.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSelected) LipsTheme.colors.alpha.blackAlpha40 else Color.Transparent
            )
    ) {
        Image(
            painter = painterResource(id = if (isSelected) R.drawable.ic_check_on else R.drawable.ic_check_off),
            contentDescription = "チェック",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * フォルダ情報から投稿セルに渡すパラメータのMapを生成する。
 */
private fun buildFolderParams(folder: BookmarkFolder) = mapOf(
    "folder_owner_user_id" to folder.userId.toString(),
    "folder_name" to folder.name
)
