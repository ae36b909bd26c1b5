/*
 * Renders the home screen's trending-posts section: a header, one wide post card, and a row of
 * smaller cards beneath it. TrendingPostsContainer logs an impression and then stacks the header
 * above the post area. TrendingPosts splits the section data into a first post and a second row,
 * and builds one click handler that every card shares. Each card shows a cropped square thumbnail,
 * the post title and a status bar with time-ago, save and like buttons. The save and like buttons
 * hand the post to caller callbacks, while tapping the card itself logs analytics and opens
 * PostActivity.
 */
package com.elrilin.lips.presentation.home.section

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.common.button.StatusButton
import com.elrilin.lips.presentation.compose.common.button.StatusButtonType
import com.elrilin.lips.presentation.compose.common.image.debugPlaceholder
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findFragmentActivity
import com.elrilin.lips.util.formatCount

/**
 * Entry point for the section. Like and save taps are passed through unchanged to the cards'
 * status buttons, and onClickShowMore goes only to the header. Card taps are handled inside
 * TrendingPosts instead, so callers have no hook for them.
 */
@Composable
fun TrendingPostsContainer(
    modifier: Modifier = Modifier,
    trendingPosts: HomeSection.TrendingPosts,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
    onClickShowMore: () -> Unit,
) {
    // Keyed on Unit, so the effect runs once each time this composable enters composition and is
    // not restarted on recomposition. If trendingPosts later changes while the section stays on
    // screen, the logged title stays the one from the first composition.
    LaunchedEffect(Unit) {
        LIPSAnalyticsService.logEvent(LogEventType.HOME_SECTION_TRENDING_POSTS_IMPRESSION,
            mapOf("text" to trendingPosts.title))
    }
    Box(modifier) {
        Column(modifier = Modifier.padding(4.dp)) {
            // The section's updatedAt string is shown as the header subtitle. The 8dp spacer below
            // separates the header from the first card.
            TrendingPostsTitle(trendingPosts.title, trendingPosts.updatedAt, onClickShowMore = onClickShowMore)
            Spacer(modifier = Modifier.height(8.dp))
            TrendingPosts(trendingPosts, onLikeClicked, onSaveClicked)
        }
    }
}

/**
 * Thin adapter that maps the section's title and update text onto HomeSectionTitle. The icon
 * defaults to the trends drawable, and the content description is a fixed string rather than a
 * string resource.
 */
@Composable
private fun TrendingPostsTitle(
    title: String,
    updatedAt: String,
    icon: Int = R.drawable.ic_home_section_trends,
    onClickShowMore: () -> Unit,
) {
    HomeSectionTitle(
        title = title,
        subTitle = updatedAt,
        iconRes = icon,
        contentDescription = "トレンドを表すアイコン",
        onClickShowMore = onClickShowMore,
    )
}

@Composable
private fun TrendingPosts(
    trendingPosts: HomeSection.TrendingPosts,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
    postsPerRow: Int = 2,
) {
    // 先頭1要素をFullWidth、その他の要素をpostsPerRows列で表示する
    // FullWidthは横幅いっぱいに表示
    val postInFirstRow: Post? = trendingPosts.postInFirstRow
    // Only the first group returned by getPostsInSecondRow is used, and null entries inside it are
    // dropped. If the call returns null or an empty list, firstOrNull yields null and the row
    // below is left empty.
    val postsInSecondRow: List<Post>? =
        trendingPosts.getPostsInSecondRow(numberOfItemsInRow = postsPerRow)?.firstOrNull()?.filterNotNull()
    // The activity may be null when the current context does not resolve to a FragmentActivity. In
    // that case onCellClicked does nothing, with no analytics and no navigation.
    val activity = LocalContext.current.findFragmentActivity()
    val onCellClicked: (Post) -> Unit = { post ->
        if (activity != null) {
            // Two events are logged per tap. The first is section-specific and carries the section
            // title. The second is the generic post-list event and carries the trending-posts
            // code. Both carry the post id and are sent before the post screen starts.
            LIPSAnalyticsService.logEvent(LogEventType.HOME_SECTION_TRENDING_POSTS_TAP,
                mapOf("text" to trendingPosts.title, "id" to post.id))
            LIPSAnalyticsService.logEvent(LogEventType.POST_LIST_TAPPED,
                mapOf("text" to LogEventType.HOME_TRENDING_POSTS.code, "id" to post.id))
            // The post is converted with toModel and opened with PostsType.Popular, whatever the
            // section title is.
            PostActivity.start(activity, post.toModel(), PostsType.Popular)
        }
    }
    // The wide card is optional. When postInFirstRow is null, the row of smaller cards becomes the
    // first child.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // 横幅いっぱいに表示する要素
        postInFirstRow?.let { FullWidthTrendingPostCell(it, onLikeClicked, onSaveClicked, onCellClicked) }
        // 2列以上の配列で表示する要素
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each post gets weight 1, so cells share the row width equally after the 4dp gaps.
            postsInSecondRow?.map { post ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    TrendingPostCell(post, onLikeClicked, onSaveClicked, onCellClicked)
                }
                // Empty weight pads the row when it is short of posts. Example: with postsPerRow 2
                // and one post, remainingWidth is 1, so the post's weight 1 and the filler's
                // weight 1 give the post half the width, as in a full row. With two or more posts
                // the value is zero or negative, so no filler is added.
                val remainingWidth = postsPerRow - postsInSecondRow.count()
                if (remainingWidth > 0) {
                    // ここは空要素で埋めるだけ
                    Box(modifier = Modifier.weight(remainingWidth.toFloat()))
                }
            }
        }
    }
}

@Composable
private fun FullWidthTrendingPostCell(
    post: Post,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
    onPostClicked: (Post) -> Unit,
) {
    // Tapping anywhere on the card, outside the status buttons, calls onPostClicked with this
    // post.
    Surface(
        modifier = Modifier
            .clickable {
                onPostClicked(post)
            },
        color = LipsTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .height(IntrinsicSize.Max)
        ) {
            // The image and the text column each have weight 1, so they split the width left after
            // the 4dp spacer. The aspect ratio of 1 makes the image as tall as it is wide, and
            // Crop fills that square. A failed load shows a flat alabaster colour.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(post.thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "Postの画像",
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                placeholder = debugPlaceholder(ColorPainter(colorResource(R.color.alabaster))),
                error = ColorPainter(colorResource(R.color.alabaster)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(4.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // A null title renders as an empty string. Long titles are cut with an ellipsis
                // after three lines, against two lines in the small card.
                Text(
                    text = post.title.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = LipsTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LipsTheme.typography.titleLarge
                    )
                TrendingPostsStatus(
                    modifier = Modifier.fillMaxWidth(),
                    post = post,
                    onLikeClicked = onLikeClicked,
                    onSaveClicked = onSaveClicked,
                )
            }
        }
    }
}

@Composable
private fun TrendingPostCell(
    post: Post,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
    onPostClicked: (Post) -> Unit,
) {
    Surface(
        modifier = Modifier
            .clickable {
                onPostClicked(post)
            },
        color = LipsTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(4.dp)
        ) {
            // Full cell width and a 1:1 ratio give a square thumbnail. The loading and error
            // treatment is the same as in the wide card.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(post.thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "Postの画像",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                placeholder = debugPlaceholder(ColorPainter(colorResource(R.color.alabaster))),
                error = ColorPainter(colorResource(R.color.alabaster)),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 8.dp,
                        end = 4.dp,
                        bottom = 4.dp,
                    )
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = post.title.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    color = LipsTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LipsTheme.typography.titleMedium
                )
                // heightIn sets only a minimum, so at least 8dp separates the title from the
                // status bar even when SpaceBetween has no spare height to distribute.
                Spacer(modifier = Modifier.heightIn(8.dp))
                TrendingPostsStatus(
                    modifier = Modifier.fillMaxWidth(),
                    post = post,
                    onLikeClicked = onLikeClicked,
                    onSaveClicked = onSaveClicked,
                )
            }
        }
    }
}

/**
 * Shared status bar, internal so that other home sections can reuse it. The time-ago text sits at
 * the start and the button pair at the end.
 */
@Composable
internal fun TrendingPostsStatus(
    modifier: Modifier = Modifier,
    post: Post,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = post.timeAgo,
            color = LipsTheme.colors.textSecondary,
            style = LipsTheme.typography.bodySmall,
        )
        Row() {
            // One modifier for both buttons: 28dp tall, at least 44dp wide, clipped and outlined
            // with the same 4dp rounded shape so both match.
            val statusButtonModifier = Modifier
                .height(28.dp)
                .widthIn(44.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, LipsTheme.colors.outline, RoundedCornerShape(4.dp))
            // The icon switches to the filled bookmark when the post is clipped. The count is
            // clipCount passed through formatCount. Only this button sets an explicit background
            // colour; the like button keeps StatusButton's default.
            StatusButton(
                iconRes = if (post.isClipped()) R.drawable.ic_bookmark_fill else R.drawable.ic_home_section_save,
                iconDescription = stringResource(R.string.trend_save_content_description),
                count = formatCount(post.clipCount),
                enabled = post.isClipped(),
                modifier = statusButtonModifier,
                statusButtonType = StatusButtonType.TRENDING,
                backgroundColor = LipsTheme.colors.textPrimary
            ) {
                onSaveClicked(post)
            }

            Spacer(modifier = Modifier.width(2.dp))
            // Mirrors the save button, but driven by isLiked and likeCount, and the tap goes to
            // onLikeClicked.
            StatusButton(
                iconRes = if (post.isLiked) R.drawable.ic_heart_fill else R.drawable.ic_home_section_like,
                iconDescription = stringResource(R.string.trend_like_content_description),
                count = formatCount(post.likeCount),
                enabled = post.isLiked,
                modifier = statusButtonModifier,
                statusButtonType = StatusButtonType.TRENDING,
            ) {
                onLikeClicked(post)
            }
        }
    }
}

/**
 * Renders the full section inside Theme with no-op callbacks. The caller must supply the section
 * data.
 */
@Composable
private fun PreviewTrendingPostsContainer(trendingPosts: HomeSection.TrendingPosts) {
    Theme {
        TrendingPostsContainer(
            trendingPosts = trendingPosts,
            onLikeClicked = {},
            onSaveClicked = {},
            onClickShowMore = {},
        )
    }
}

@Composable
private fun PreviewTrendingPostsTitle(title: String) {
    Theme {
        Column {
            // Uses a fixed sample subtitle to show the header's update-time line.
            TrendingPostsTitle(title, "10月31日 13:00更新", onClickShowMore = {})
        }
    }
}

@Composable
private fun PreviewTrendingPostCell(post: Post) {
    Theme {
        Column {
            TrendingPostCell(post, {}, {}, {})
        }
    }
}

@Composable
private fun PreviewFullWidthTrendingPostCell(post: Post) {
    Theme {
        Column {
            FullWidthTrendingPostCell(post, {}, {}, {})
        }
    }
}

@Composable
private fun PreviewTrendingPostStatus() {
    Theme {
    }
}
