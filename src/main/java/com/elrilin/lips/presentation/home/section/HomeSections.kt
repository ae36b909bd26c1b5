/*
 * Renders the home screen's sections in one full-width column. Each HomeSection is matched by type
 * to its container, and the like, save and show-more callbacks are handed unchanged to every
 * trending section. After all sections, a title row built from the post_list_popular_title
 * resource is appended, so the column ends with that header whatever the list holds.
 */
package com.elrilin.lips.presentation.home.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.resource.R

/**
 * homeSections has no default, so every caller must pass it. The caller's modifier styles only the
 * outer Column, not the individual sections.
 */
@Composable
fun HomeSections(
    modifier: Modifier = Modifier,
    homeSections: List<HomeSection>,
    onLikeClicked: (Post) -> Unit,
    onSaveClicked: (Post) -> Unit,
    onClickShowMore: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the column spans the full width
    // whatever the caller supplies.
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Sections render in list order, each trending section with 16dp top spacing.
        homeSections.forEach { homeSection ->
            when (homeSection) {
                is HomeSection.TrendingPosts -> TrendingPostsContainer(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    trendingPosts = homeSection,
                    onLikeClicked = onLikeClicked,
                    onSaveClicked = onSaveClicked,
                    onClickShowMore = onClickShowMore,
                )
            }
        }
        // This header is drawn after all sections, even when homeSections is empty. The same
        // string resource fills both title and contentDescription.
        HomeSectionTitle(
            title = stringResource(R.string.post_list_popular_title),
            subTitle = null,
            iconRes = R.drawable.ic_check_circle,
            contentDescription = stringResource(R.string.post_list_popular_title),
            modifier = Modifier
                .padding(start = 4.dp, top = 20.dp, end = 4.dp, bottom = 4.dp),
        )
    }
}
