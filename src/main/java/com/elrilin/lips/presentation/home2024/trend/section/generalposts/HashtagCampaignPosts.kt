/*
 * Shows a hashtag campaign section on the home feed. It hands the post list, label and title, post
 * and movie clicks to HomeGeneralPosts, and adds a rounded "read more" bar as extra content.
 * Tapping the bar calls invokeReadMore, which passes the campaign's readMoreSubType and label text
 * to onBottomClick. Inside the bar, a transparent arrow before the text mirrors the visible arrow
 * after it, so the text is centred between two slots of equal width.
 */
package com.elrilin.lips.presentation.home2024.trend.section.generalposts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.resource.R

@Composable
fun HashtagCampaignPosts(
    hashtagCampaign: HomeSection.PostList.HashtagCampaign,
    postSourceType: PostSourceType,
    modifier: Modifier = Modifier,
    onTitleClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onMovieClick: (PostForList) -> Unit,
    onBottomClick: (HomeSection.PostList.HashtagCampaign.ReadMoreSubType, String) -> Unit,
) {
    // One shape is shared by clip, border and background, so all three follow the same 40dp
    // corners.
    val contentShape = RoundedCornerShape(40.dp)
    // The campaign itself is passed as generalPosts, and the content lambda adds the read-more bar
    // to that general layout.
    HomeGeneralPosts(
        modifier = modifier,
        postSourceType = postSourceType,
        generalPosts = hashtagCampaign,
        label = hashtagCampaign.label,
        onTitleClick = onTitleClick,
        onPostClick = onPostClick,
        onMovieClick = onMovieClick,
        content = {
            HashtagCampaignContent(contentShape, onBottomClick, hashtagCampaign)
        },
    )
}

@Composable
private fun HashtagCampaignContent(
    contentShape: RoundedCornerShape,
    onBottomClick: (HomeSection.PostList.HashtagCampaign.ReadMoreSubType, String) -> Unit,
    hashtagCampaign: HomeSection.PostList.HashtagCampaign,
) {
    // Because padding comes before clip, the 8dp top gap lies outside the clipped, clickable area.
    // Because clip comes before clickable, the touch ripple stays within the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(contentShape)
            .border(width = 1.dp, color = LipsTheme.colors.border.separation, shape = contentShape)
            .background(color = LipsTheme.colors.background.surface, shape = contentShape)
            .clickable {
                invokeReadMore(onBottomClick, hashtagCampaign)
            },
        contentAlignment = Alignment.Center
    ) {
        // The row's height is only a minimum, so it can grow if the text wraps to more lines.
        Row(
            modifier = Modifier
                .heightIn(min = 43.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Invisible icon keeps the text centred against the trailing arrow
            NextArrowIcon(modifier = Modifier.alpha(0f))

            // The weight is measured after both icons, so long text wraps instead of pushing the
            // trailing arrow out. fillMaxWidth then stretches the text across that remaining
            // width, so TextAlign.Center centres it.
            Text(
                text = hashtagCampaign.readMoreSubText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false),
                style = LipsTheme.typography.body5,
                textAlign = TextAlign.Center,
            )

            NextArrowIcon()
        }
    }
}

private fun invokeReadMore(
    onBottomClick: (HomeSection.PostList.HashtagCampaign.ReadMoreSubType, String) -> Unit,
    hashtagCampaign: HomeSection.PostList.HashtagCampaign,
) {
    // If the campaign has no label, an empty string is sent as the second argument.
    onBottomClick(hashtagCampaign.readMoreSubType, hashtagCampaign.label?.text ?: "")
}

@Composable
private fun NextArrowIcon(
    modifier: Modifier = Modifier,
) {
    // A null contentDescription marks the arrow as decorative. The 20dp size is applied after the
    // caller's modifier, so the hidden and visible arrows always have the same width.
    Icon(
        painter = painterResource(R.drawable.ic_next_arrow),
        contentDescription = null,
        modifier = modifier.size(20.dp),
        tint = LipsTheme.colors.objectColors.secondary,
    )
}
