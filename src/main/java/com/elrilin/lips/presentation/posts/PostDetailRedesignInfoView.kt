/*
 * Draws the action row under a post: comment, share, a page-dot indicator, bookmark and like.
 * IconWithText draws each of these buttons as a tappable icon above a caption.
 * PostDetailRedesignInfoView takes every icon, tint and count from the Post and sends taps back
 * through its four callbacks. The only pager state it uses is the DotPagerState that the caller
 * passes in. createMedia builds a list of Medium values from a count.
 */
package com.elrilin.lips.presentation.posts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.DotIndicator
import com.elrilin.lips.core.ui.common.DotPagerState
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.Medium
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.user.isMe
import com.elrilin.lips.resource.R

/**
 * Draws an icon with a caption below it and makes the whole column one tap target, so a tap on the
 * caption also counts. The tint defaults to the secondary object colour.
 */
@Composable
private fun IconWithText(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    tint: Color = LipsTheme.colors.objectColors.secondary,
    text: String,
    onClick: () -> Unit,
) {
    // Setting indication to null means no ripple or press highlight is shown. The interaction
    // source is remembered so it stays the same object across recompositions.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(32.dp),
            tint = tint
        )
        Text(
            text = text,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6,
        )
    }
}

@Composable
fun PostDetailRedesignInfoView(
    post: Post,
    dotPagerState: DotPagerState,
    onCommentClick: () -> Unit,
    onShareClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onLikeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When comments are off, the disabled icon gets an empty caption, but a tap still calls
        // onCommentClick.
        val (iconRes, descriptionRes, text) = when (post.isCommentAllowed) {
            true -> Triple(R.drawable.ic_comment, R.string.comment, post.commentCount.toString())
            false -> Triple(R.drawable.ic_comment_disabled, R.string.comment_disabled, "")
        }
        IconWithText(
            iconRes = iconRes,
            contentDescription = stringResource(descriptionRes),
            text = text,
            onClick = onCommentClick
        )

        // Share has an empty caption, so only its icon shows, though a Text is still laid out
        // under it.
        IconWithText(
            iconRes = R.drawable.ic_share,
            contentDescription = stringResource(R.string.share),
            text = "",
            onClick = onShareClick
        )

        // The weighted Box takes all leftover width. This pushes bookmark and like to the right
        // edge, even when no dots are drawn.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Dots appear only with two or more media items, so a single item leaves the Box
            // empty.
            if (post.mediaItems.size > 1) {
                DotIndicator(dotPagerState)
            }
        }

        // A clipped post gets the filled icon in the main colour; otherwise it gets the outline
        // icon in the secondary colour.
        val (bookmarkIconRes, bookmarkTint) = when (post.isClipped()) {
            true -> R.drawable.ic_bookmark_filled to LipsTheme.colors.objectColors.main
            false -> R.drawable.ic_bookmark to LipsTheme.colors.objectColors.secondary
        }
        IconWithText(
            iconRes = bookmarkIconRes,
            contentDescription = stringResource(R.string.bookmark),
            tint = bookmarkTint,
            text = post.clipCount.toString(),
            onClick = onBookmarkClick
        )
        // Order matters: the own-post check comes first, so your own post shows ic_like_own_post
        // even when isLiked is true. The tint below still follows isLiked alone.
        val likeIconRes = when {
            // A null user makes this false, so the choice falls through to isLiked.
            post.user?.isMe() == true -> R.drawable.ic_like_own_post
            post.isLiked -> R.drawable.ic_like_filled
            else -> R.drawable.ic_like
        }
        IconWithText(
            iconRes = likeIconRes,
            contentDescription = stringResource(R.string.like),
            tint = if (post.isLiked) LipsTheme.colors.expressive.red else LipsTheme.colors.objectColors.secondary,
            text = post.likeCount.toString(),
            onClick = onLikeClick
        )
    }
}

/**
 * For example, count 3 gives three items whose first argument is 1, 2, 3 and whose eighth is 0, 1,
 * 2. A count of zero or less gives an empty list.
 */
fun createMedia(count: Int): List<Medium> = (0 until count).map {
    Medium(
        it + 1,
        "",
        100,
        100,
        "",
        "",
        "",
        it,
        true,
        null,
        null
    )
}
