/*
 * Supplies composable lambdas that render the general posts section and a read-more cell, using
 * generated sample posts and no-op callbacks. The two HomeGeneralPosts variants share the same
 * nine-post search model and differ only in the footer content, which another lambda here
 * provides. A further lambda wraps the footer variant in a Surface. These properties refer to each
 * other only inside lambda bodies, so each reference resolves when the lambda runs, after the
 * object is initialized, regardless of declaration order.
 */
package com.elrilin.lips.presentation.home2024.trend.section.generalposts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.presentation.common.preview.createPostForList

internal object ComposableSingletons {

    /**
     * Both previews use nine generated posts and an empty query. They differ only in whether a
     * loading placeholder is passed as the content below the grid.
     */
    val generalPostsWithoutFooterLambda = @Composable {
        HomeGeneralPosts(
            postSourceType = PostSourceType.TREND_SECTION_GENERAL,
            generalPosts = HomeSection.PostList.Search(
                sectionType = "postlist",
                title = "メンズ",
                query = "",
                posts = List(9){
                    createPostForList()
                }
            ),
            onTitleClick = {},
            onPostClick = {},
            onMovieClick = {},
        )
    }

    val generalPostsWithFooterLambda = @Composable {
        HomeGeneralPosts(
            postSourceType = PostSourceType.TREND_SECTION_GENERAL,
            generalPosts = HomeSection.PostList.Search(
                sectionType = "postlist",
                title = "メンズ",
                query = "",
                posts = List(9){
                    createPostForList()
                }
            ),
            onTitleClick = {},
            onPostClick = {},
            onMovieClick = {},
            content = skeletonPlaceholderLambda,
        )
    }

    // Gray bar shown in place of the footer
    val skeletonPlaceholderLambda = @Composable {
        // The outer box is 50dp tall with 8dp top padding, leaving 50 - 8 = 42dp, which the inner
        // bar fills exactly. The side padding insets the bar 8dp from each edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        ) {
            Box(
                Modifier.fillMaxWidth()
                    .height(42.dp)
                    .background(Color.Gray)
            )
        }
    }

    /**
     * Places the footer variant inside a Material 3 Surface, which supplies a background and
     * content color behind it.
     */
    val emptySurfaceLambda = @Composable {
        Surface(
            content = generalPostsWithFooterLambda
        )
    }

    val postListSurfaceLambda = @Composable {
        // The same value sizes the square Surface and is passed as the cell width, so the cell
        // spans the full 200dp.
        val cellSize = 200.dp
        Surface(
            modifier = Modifier
                .size(cellSize),
        ) {
            ReadMoreCell(
                post = createPostForList(),
                title = "人気の投稿",
                sectionType = "postlist",
                width = cellSize,
                onClick = {},
            )
        }
    }
}
