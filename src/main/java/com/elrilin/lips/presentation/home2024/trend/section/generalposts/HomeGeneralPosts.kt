/*
 * Renders one home trend section as a header, a grid of square post thumbnails three per row, and
 * optional trailing content, all inside a column that reports viewable impressions.
 * HomeGeneralPosts builds the impression resource and measures the available width with
 * BoxWithConstraints. GeneralPostGrid uses that width to size the cells and keeps only complete
 * rows. In the last grid slot, ReadMoreCell replaces the usual thumbnail: it shows the post's
 * image dimmed under a pill label, logs a tap event and then calls the section's title callback.
 */
package com.elrilin.lips.presentation.home2024.trend.section.generalposts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.home2024.trend.section.common.SectionHeader
import com.elrilin.lips.presentation.home2024.trend.section.common.trendSectionParameters
import com.elrilin.lips.presentation.posts.grid.item.ThumbnailSize
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.presentation.posts.grid.item.thumbnailImage
import com.elrilin.lips.resource.R

@Composable
fun HomeGeneralPosts(
    modifier: Modifier = Modifier,
    postSourceType: PostSourceType,
    generalPosts: HomeSection.PostList,
    label: HomeSection.PostList.HashtagCampaign.Label? = null,
    onTitleClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onMovieClick: (PostForList) -> Unit,
    content: (@Composable () -> Unit)? = null
) {

    // Identifies this section for impression logging by its id, UUID and the source's log name;
    // orEmpty stands in an empty value when additionalLogParameter() returns null.
    val impressionResource = ViewableImpressionResource(
        generalPosts.impressionResourceId,
        ViewableImpressionResource.Type.TrendSectionGeneralList,
        postSourceType.logName,
        generalPosts.impressionResourceUUID,
        generalPosts.additionalLogParameter().orEmpty()
    )

    // The impression modifier sits on the outer column, so the header, grid and trailing content
    // are tracked as one area.
    Column(
        modifier = modifier.impression(impressionResource),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(title = generalPosts.title, label = label)
        Spacer(Modifier.height(8.dp))
        // GeneralPostGrid is an extension on BoxWithConstraintsScope, so it can only be called
        // here, where maxWidth is the measured full width of this box.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            GeneralPostGrid(
                generalPosts = generalPosts,
                onTitleClick = onTitleClick,
                postSourceType = postSourceType,
                onPostClick = onPostClick,
                onMovieClick = onMovieClick
            )
        }
        // Trailing content is placed below the grid but still inside the impression-tracked
        // column.
        content?.invoke()
    }
}

@Composable
private fun BoxWithConstraintsScope.GeneralPostGrid(
    generalPosts: HomeSection.PostList,
    onTitleClick: () -> Unit,
    postSourceType: PostSourceType,
    onPostClick: (PostForList) -> Unit,
    onMovieClick: (PostForList) -> Unit,
) {
    // Subtracts the two 1 dp gaps between three cells before splitting the width, e.g. maxWidth
    // 362 dp gives (362 − 2) / 3 = 120 dp per square cell.
    val itemWidth = (maxWidth - 2.dp) / 3

    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only complete rows of three posts are shown
        val postList = generalPosts.posts.chunked(3).filter {
            // With 8 posts, chunked gives sizes 3, 3, 2, so two rows and six posts remain; with
            // fewer than three posts, nothing is drawn, not even the read-more cell.
            it.size == 3
        }
        postList.forEachIndexed { rowIndex, posts ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                posts.forEachIndexed { columnIndex, post ->
                    if (rowIndex == postList.size - 1 && columnIndex == 2) {
                        ReadMoreCell(
                            post = post,
                            title = generalPosts.title,
                            sectionType = generalPosts.sectionType,
                            width = itemWidth,
                            onClick = onTitleClick,
                        )
                    } else {
                        postThumbCellWithImpression(
                            post = post,
                            boxSize = itemWidth,
                            position = rowIndex * 3 + columnIndex,
                            postSourceType = postSourceType,
                            extra = trendSectionParameters(generalPosts.title),
                            onPostClick = { onPostClick(post) },
                            onMovieClick = { onMovieClick(post) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun ReadMoreCell(
    modifier: Modifier = Modifier,
    post: PostForList,
    title: String,
    sectionType: String,
    width: Dp,
    onClick: () -> Unit
) {
    // size(width) makes the cell the same square as the thumbnails beside it. On tap, the event is
    // logged before onClick runs, with the section type and title as parameters.
    Box(
        modifier = modifier
            .size(width)
            .clickable(
                onClick = {
                    LIPSAnalyticsService.logEvent(
                        LogEventType.TRENDING_SECTION_READ_MORE_TAP,
                        mapOf(
                            "type" to sectionType,
                            "text" to title
                        ),
                        0L
                    )

                    onClick()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Uses the blackAlpha60 token in dark theme and blackAlpha40 otherwise.
        val dimmingColor = if (isSystemInDarkTheme()) {
            LipsTheme.colors.alpha.blackAlpha60
        } else {
            LipsTheme.colors.alpha.blackAlpha40
        }

        // Box children are stacked in order: the thumbnail, then the full-size dimming layer, then
        // the centred pill on top.
        thumbnailImage(post, ThumbnailSize.MEDIUM)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(dimmingColor)
        )

        // Clipping before background gives the pill's colour rounded ends. widthIn caps the pill's
        // content at the cell width.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(64.dp))
                .background(LipsTheme.colors.background.elevationHigh)
                .padding(8.dp)
                .widthIn(max = width),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.t9),
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body6Bold
            )

            // contentDescription is null, so accessibility services skip the icon and read only
            // the text next to it.
            Icon(
                painter = painterResource(R.drawable.L0),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = LipsTheme.colors.objectColors.main
            )
        }
    }
}
