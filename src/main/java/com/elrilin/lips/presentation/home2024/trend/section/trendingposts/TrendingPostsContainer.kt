/*
 * Renders the trend screen's trending-posts section as a header above one featured post card.
 * TrendingPostsContainer shows nothing when the section has no first post. Otherwise it logs a
 * section-level impression and hands that post to TrendingPosts, which logs its own post-level
 * impression and sends card taps to onPostClicked. The card stacks a cropped image with an overlay
 * icon, an optional title, and a row holding the optional author chip (tapping it calls
 * onUserClicked) and the clip and like counts.
 */
package com.elrilin.lips.presentation.home2024.trend.section.trendingposts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.compose.common.button.StatusButton
import com.elrilin.lips.presentation.compose.common.button.StatusButtonType
import com.elrilin.lips.presentation.home2024.trend.section.common.SectionHeader
import com.elrilin.lips.presentation.home2024.trend.section.common.trendSectionParameters
import com.elrilin.lips.presentation.posts.grid.item.internal.TopEndIconIfNeeded
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

@Composable
public fun TrendingPostsContainer(
    modifier: Modifier = Modifier,
    postSourceType: PostSourceType,
    trendingPosts: HomeSection.TrendingPosts,
    onPostClicked: (PostForList) -> Unit,
    onUserClicked: (User) -> Unit,
) {
    // The return comes before anything is emitted, so a section whose firstPost is null leaves no
    // header, spacer or card on screen.
    val firstPost = trendingPosts.firstPost ?: return
    // This may be null; the section impression below falls back to an empty map, while the post
    // impression passes its own parameters as they are.
    val additionalLogParams = trendingPosts.additionalLogParameter()
    // The impression on this outer Column counts views of the whole section as
    // TrendSectionGeneralList, apart from the PostlistPost impression on the card inside.
    Column(
        modifier = modifier
            .impression(
                resource = ViewableImpressionResource(
                    id = trendingPosts.impressionResourceId,
                    type = ViewableImpressionResource.Type.TrendSectionGeneralList,
                    screenView = postSourceType.logName,
                    uuid = trendingPosts.impressionResourceUUID,
                    additionalInfo = additionalLogParams ?: emptyMap()
                )
            )
    ) {
        SectionHeader(
            title = trendingPosts.title
        )
        Spacer(modifier = Modifier.height(12.dp)) // space between header and item.
        // Only firstPost is drawn. The section title is passed again so the post impression can
        // attach trendSectionParameters for this section.
        TrendingPosts(
            sectionTitle = trendingPosts.title,
            type = postSourceType,
            list = firstPost,
            aspectRatio = trendingPosts.aspectRatio,
            onClickPost = onPostClicked,
            onClickUser = onUserClicked,
        )
    }
}

@Composable
private fun TrendingPosts(
    sectionTitle: String,
    type: PostSourceType,
    list: PostForList,
    aspectRatio: Float?,
    onClickPost: (PostForList) -> Unit,
    onClickUser: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so it applies outside the 16dp horizontal padding. The
    // card's tap handler goes through impression's onClick; there is no separate clickable on the
    // card.
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .impression(
                resource = ViewableImpressionResource(
                    id = list.impressionResourceId,
                    type = ViewableImpressionResource.Type.PostlistPost,
                    screenView = type.logName,
                    uuid = list.impressionResourceUUID,
                    additionalInfo = list.additionalLogParameter()
                ),
                additionalParameter = trendSectionParameters(sectionTitle),
                onClick = { onClickPost(list) }
            )
    ) {
        Box {
            // Clipping comes before the border, so the image is cut to the same 16dp shape the
            // outline is drawn on. With a null aspectRatio no ratio modifier is added, and the
            // height follows the loaded image under fillMaxWidth. With 1.5f on a 300dp-wide card,
            // the height is 200dp.
            AsyncImage(
                model = list.imageUrl,
                contentDescription = null,
                placeholder = debugPlaceholder(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)) // round corner
                    .border( // outline border round corner
                        width = 1.dp,
                        color = LipsTheme.colors.border.separation,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .then(
                        if (aspectRatio != null) Modifier.aspectRatio(aspectRatio)
                        else Modifier
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // As the later child of the Box, this is drawn over the image. It always receives
            // TREND_SECTION_TREND, not the type passed into TrendingPosts.
            TopEndIconIfNeeded(
                Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(38.dp),
                list.postFormat,
                PostSourceType.TREND_SECTION_TREND,
                list.isPinned
            )

        }

        Spacer(modifier = Modifier.height(8.dp))

        // A null title skips the Text, but the 4dp spacer below is still added.
        list.title?.let {
            Text(
                text = it,
                color = LipsTheme.colors.objectColors.main,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = LipsTheme.typography.body5Bold
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the author chip take the free width and pushes the counts to the
            // row's end. With no user there is no weighted child, so Arrangement.Start keeps the
            // counts at the left.
            list.user?.let { user ->
                UserLayout(
                    user = user,
                    modifier = Modifier.weight(1f),
                    onClickUser = onClickUser
                )
            }
            StatusButtonLayout(
                list = list
            )
        }
    }
}

@Composable
private fun UserLayout(
    user: User,
    onClickUser: (User) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable so the press feedback stays inside the 8dp rounded shape. The
    // avatar and the name form one tap target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                onClick = { onClickUser(user) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = user.profileImgUrl,
            contentDescription = null,
            placeholder = debugPlaceholder(),
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(8.dp))

        // No color is set here, unlike the post title, so the nickname takes the Text default. A
        // long name wraps to a second line before the ellipsis.
        Text(
            text = user.nickname,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = LipsTheme.typography.body6
        )
    }
}

/**
 * This has no container of its own, so both buttons and the spacer are placed straight into the
 * caller's Row. onClick is null and enabled is false, so these only show counts.
 */
@Composable
private fun StatusButtonLayout(
    list: PostForList
) {
    // formatCount turns the raw clipCount into the label shown; the like button below does the
    // same with likeCount.
    StatusButton(
        iconRes = R.drawable.ic_clip,
        iconDescription = stringResource(R.string.clip),
        count = formatCount(list.clipCount),
        enabled = false,
        statusButtonType = StatusButtonType.REDESIGN_TRENDING,
        borderColor = LipsTheme.colors.objectColors.main,
        contentColor = LipsTheme.colors.objectColors.main,
        onClick = null
    )

    // This 24dp gap separates the two count buttons within the caller's Row.
    Spacer(modifier = Modifier.width(24.dp))

    StatusButton(
        iconRes = R.drawable.ic_like,
        iconDescription = stringResource(R.string.like),
        count = formatCount(list.likeCount),
        enabled = false,
        statusButtonType = StatusButtonType.REDESIGN_TRENDING,
        borderColor = LipsTheme.colors.objectColors.main,
        contentColor = LipsTheme.colors.objectColors.main,
        onClick = null
    )
}
