/*
 * Draws the square thumbnail cell for a post in a grid, plus a variant that records impressions
 * and routes taps. postThumbCellWithImpression builds an impression resource and log parameters,
 * attaches them with a click handler to the modifier, then hands off to postThumbCellLayout. The
 * layout stacks the thumbnail, the top-start and top-end badges, an optional schedule label and
 * the caller's overlay inside one Box. Later Box children draw above earlier ones, so that call
 * order fixes the layering. thumbnailImage chooses between the post image, a blurred product image
 * with the post text, or a bundled placeholder.
 */
package com.elrilin.lips.presentation.posts.grid.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.posts.grid.item.internal.PrImageOnTopStartIfNeeded
import com.elrilin.lips.presentation.posts.grid.item.internal.SchedulePostView
import com.elrilin.lips.presentation.posts.grid.item.internal.TopEndIconIfNeeded
import com.elrilin.lips.presentation.posts.grid.item.internal.positionParameter
import com.elrilin.lips.resource.R

/**
 * The default iconModifier (4dp top and end padding, 24dp size) is used only by
 * TopEndIconIfNeeded. The cell is a square of boxSize, and its children size themselves against
 * that box.
 */
@Composable
fun postThumbCellLayout(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier
        .padding(top = 4.dp, end = 4.dp)
        .size(24.dp),
    post: PostForList,
    thumbnailSize: ThumbnailSize = ThumbnailSize.MEDIUM,
    boxSize: Dp,
    postSourceType: PostSourceType,
    overlay: @Composable (BoxScope.() -> Unit) = {},
) {
    // The background colour shows wherever the image does not cover the box, for example around
    // the placeholder, which only fills the width.
    Box(
        modifier = modifier
            .size(boxSize)
            .background(LipsTheme.colors.background.elevationHigh),
    ) {
        thumbnailImage(post, thumbnailSize)

        PrImageOnTopStartIfNeeded(post.isSampleBoosting)
        TopEndIconIfNeeded(iconModifier, post.postFormat, postSourceType, post.isPinned)

        // Passes this BoxScope explicitly because schedulePostOnBottomCenter is not a BoxScope
        // extension and needs the scope to call align.
        schedulePostOnBottomCenter(this, post.futureSchedulePostDateTime)

        // Called last so the caller's overlay draws above the image, badges and schedule label.
        overlay()
    }
}

@Composable
fun postThumbCellWithImpression(
    post: PostForList,
    boxSize: Dp,
    position: Int,
    postSourceType: PostSourceType,
    modifier: Modifier = Modifier,
    extra: Map<String, Any?> = emptyMap(),
    onPostClick: () -> Unit,
    onMovieClick: () -> Unit,
    overlay: @Composable (BoxScope.() -> Unit) = {},
) {
    // The type string joins the source type's logName with a fixed cell suffix, so the same post
    // logged from different sources gets different impression types.
    val resourceType = ImpressionResource(
        data = post,
        type = "${postSourceType.logName}_ThreeColumnPostImageCell",
    )
    // Map plus lets later maps win on duplicate keys, so a key from additionalLogParameter
    // overrides the same key in extra, which overrides the position parameter.
    val parameters = positionParameter(position) +
            extra +
            post.additionalLogParameter()
    // Clicks go through the impression modifier's onClick, not a separate clickable. The layout
    // below uses this modifier, so the same cell is both tracked and tapped.
    val impressionModifier = modifier.impression(
        resource = resourceType,
        additionalParameter = parameters,
        onClick = { onThumbnailClick(post, onPostClick, onMovieClick) },
    )

    // thumbnailSize and iconModifier are not passed, so this cell always uses MEDIUM thumbnails
    // and the default icon size.
    postThumbCellLayout(
        modifier = impressionModifier,
        post = post,
        boxSize = boxSize,
        postSourceType = postSourceType,
        overlay = overlay,
    )
}

/**
 * Picks the callback from the post format: NORMAL_POST goes to onPostClick and MOVIE_POST to
 * onMovieClick.
 */
private fun onThumbnailClick(post: PostForList, onPostClick: () -> Unit, onMovieClick: () -> Unit) {
    when (post.postFormat) {
        PostFormatType.NORMAL_POST -> onPostClick()
        PostFormatType.MOVIE_POST -> onMovieClick()
    }
}

@Composable
private fun productThumbnail(imageUrl: String, text: String) {
    // The unmodified Box takes its size from its children, so it grows to the blurred image's
    // height at full width.
    Box(modifier = Modifier) {
        // Blurred product image as the cell background
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .blur(10.dp),
            placeholder = debugPlaceholder(),
            contentScale = ContentScale.Crop,
        )

        // The gradient runs diagonally from transparent to the overlay colour, darkening behind
        // the small image and text so they stay readable over the blur.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            LipsTheme.colors.alpha.overlay,
                        ),
                    ),
                )
                .padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the same URL unblurred at 56dp with Fit so the whole product stays visible.
            // Clip comes before background so the surface colour also gets the rounded corners.
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(LipsTheme.colors.background.surface)
                    .size(56.dp),
                placeholder = debugPlaceholder(),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = text,
                color = LipsTheme.colors.objectColors.main,
                maxLines = 3,
                style = LipsTheme.typography.body6,
            )
        }
    }
}

@Composable
private fun schedulePostOnBottomCenter(boxScope: BoxScope, time: SchedulePostDateTime?) {
    // A null schedule means the post is not scheduled, so nothing is drawn.
    if (time != null) {
        SchedulePostView(
            time = time,
            modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                .padding(4.dp),
        )
    }
}

@Composable
fun thumbnailImage(post: PostForList, thumbnailSize: ThumbnailSize) {
    // MEDIUM uses the smaller thumbnailUrlForPost and LARGE the full imageUrl, either of which may
    // be null.
    val imageUrl = when (thumbnailSize) {
        ThumbnailSize.MEDIUM -> post.thumbnailUrlForPost
        ThumbnailSize.LARGE -> post.imageUrl
    }
    // Computed even when imageUrl is present, although then it is never used.
    val productImageUrl = post.getProductThumbnail()

    // Fallback order: the post image if present, else the product thumbnail with the post text,
    // else the placeholder. For example, a post with a null image URL but a product image shows
    // the blurred product card.
    when {
        imageUrl != null -> {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = debugPlaceholder(),
                contentScale = ContentScale.Crop,
            )
        }

        productImageUrl != null -> {
            productThumbnail(productImageUrl, post.text)
        }

        else -> {
            Image(
                painterResource(R.drawable.thumbnail_placeholder),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
