package com.elrilin.lips.presentation.posts.grid.item.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.resource.R

/**
 * The log parameter that tells a cell's place in its grid.
 */
fun positionParameter(position: Int): Map<String, Any?> = mapOf("position" to position)

/**
 * The PR badge at the cell's top start, shown only for a sample-boosted post.
 */
@Composable
fun BoxScope.PrImageOnTopStartIfNeeded(isSampleBoosting: Boolean) {
    if (!isSampleBoosting) return
    Text(
        text = stringResource(R.string.pr_label),
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(4.dp)
            .background(LipsTheme.colors.alpha.blackAlpha60, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = LipsTheme.colors.objectColors.white,
        style = LipsTheme.typography.body7,
    )
}

/**
 * The icon at the cell's top end: the pin for a post pinned on its author's list, else the movie
 * mark for a movie post, else nothing.
 */
@Composable
fun BoxScope.TopEndIconIfNeeded(
    modifier: Modifier,
    postFormat: PostFormatType,
    postSourceType: PostSourceType,
    isPinned: Boolean,
) {
    val iconRes = when {
        isPinned && postSourceType == PostSourceType.BY_USER -> R.drawable.ic_post_menu_pin
        postFormat == PostFormatType.MOVIE_POST -> R.drawable.ic_tab_movie
        else -> return
    }
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .then(modifier),
    )
}

/**
 * The label that tells when a scheduled post goes out.
 */
@Composable
fun SchedulePostView(
    time: SchedulePostDateTime,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.schedule_post) + " " + time.format(),
        modifier = modifier
            .background(LipsTheme.colors.alpha.blackAlpha60, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = LipsTheme.colors.objectColors.white,
        style = LipsTheme.typography.body7,
    )
}
