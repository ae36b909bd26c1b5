/*
 * Shows a header with a help icon above a horizontal, scrollable row of category cards, one card
 * per list entry. Clicking a card first scrolls that card fully into view through the shared
 * LazyListState, then reports the click to the caller. Only the MasteredCategory equal to the
 * selected one stays fully opaque. Each card layers a faded image under a star row, the name and a
 * formatted count.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.common.extension.lastFullyVisibleIndex
import com.elrilin.lips.core.ui.common.extension.visibleStartIndex
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.resource.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MasterCategoryListView(
    categoryList: List<MasteredCategory>,
    category: MasteredCategory?,
    scrollState: LazyListState,
    onClickCategory: (MasteredCategory) -> Unit,
    onClickMasteredCategoryHelp: () -> Unit,
) {
    // The click handler launches scroll calls in this scope because they suspend and cannot run
    // directly from the lambda.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Density is read during composition so the 16dp margin can later be turned into pixels inside
    // the coroutine.
    val density: Density = LocalDensity.current

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.M5),
                style = LipsTheme.typography.headline6,
            )
            // Only this icon is clickable in the header, and it calls onClickMasteredCategoryHelp
            // without arguments.
            Icon(
                painter = painterResource(R.drawable.j0),
                contentDescription = stringResource(R.string.J5),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onClickMasteredCategoryHelp),
            )
        }
        LazyRow(
            state = scrollState,
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = 8.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(
                items = categoryList,
            ) { item ->
                val isDimmed = category != null && item != category
                MasterCategoryView(
                    category = item,
                    isDimmed = isDimmed,
                    onClick = {
                        val index: Int = categoryList.indexOf(item)

                        scope.launch {
                            // Bring the clicked item fully into view before notifying the click
                            if (scrollState.visibleStartIndex > index) {
                                // A card hidden past the start jumps without animation, so it
                                // becomes the first visible item.
                                scrollState.scrollToItem(index)
                            } else if (scrollState.lastFullyVisibleIndex < index) {
                                // The negative offset puts the card's start one last-visible-item
                                // width, less 16dp, from the viewport's right edge, so a card of
                                // that width ends about 16dp before the edge. With a 1080px
                                // viewport, a 360px last item and a 42px margin: -(1080-360)+42 =
                                // -678.
                                scrollState.animateScrollToItem(
                                    index = index,
                                    scrollOffset = -(
                                        scrollState.layoutInfo.viewportSize.width -
                                            scrollState.layoutInfo.visibleItemsInfo.last().size
                                        ) +
                                        with(density) { 16.dp.toPx() }.toInt(),
                                )
                            }

                            // This runs after any scroll has finished, because it comes after the
                            // suspending calls in the same coroutine. Cards already fully visible
                            // call it at once.
                            onClickCategory.invoke(item)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun MasterCategoryView(
    category: MasteredCategory,
    isDimmed: Boolean,
    onClick: () -> Unit,
) {
    // Background is drawn before clip with the same 4dp shape, and the alpha applies to the whole
    // card, image and text together.
    Box(
        modifier = Modifier
            .widthIn(min = 120.dp)
            .background(
                color = LipsTheme.colors.background.elevationHigh,
                shape = RoundedCornerShape(4.dp),
            )
            .clip(RoundedCornerShape(4.dp))
            .alpha(if (isDimmed) 0.5f else 1f)
            .clickable(onClick = onClick),
    ) {
        // The image sits behind the text at the right edge. Its own half alpha stacks with the
        // card's, giving a quarter opacity when the card is dimmed.
        AsyncImage(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterEnd)
                .alpha(0.5f),
            model = category.image,
            contentDescription = null,
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Bottom alignment lines up the three stars on their base, so the larger middle one
            // rises above the two smaller ones.
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.5.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                CategoryStarMark(isLarge = false)
                CategoryStarMark(isLarge = true)
                CategoryStarMark(isLarge = false)
            }

            Text(
                text = category.name,
                style = LipsTheme.typography.body6,
            )
            // The count is passed as the format argument of the string resource.
            Text(
                text = stringResource(R.string.K5, category.count),
                fontSize = 8.sp,
                style = LipsTheme.typography.body6,
            )
        }
    }
}

@Composable
private fun CategoryStarMark(
    isLarge: Boolean,
) {
    // The icon only changes size, 10dp when large and 7dp otherwise, and has no content
    // description.
    Icon(
        painter = painterResource(id = R.drawable.r1),
        contentDescription = null,
        modifier = Modifier.size(if (isLarge) 10.dp else 7.dp),
    )
}
