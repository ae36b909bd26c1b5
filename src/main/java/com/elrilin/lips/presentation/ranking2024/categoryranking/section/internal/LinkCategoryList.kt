/*
 * Shows a list of linked categories either as one horizontally scrolling row of compact chips or
 * as a grid of two items per row, and reports the tapped item's Category through one callback that
 * both layouts share. LinkCategoryList picks the layout. ScrollableLinkCategory and
 * ScrollableLinkCategoryRow build the chip row, while TwoColumnCategoryList splits the list into
 * pairs that LinkCategoryRow lays out with LinkCategoryItem. The only state held is the scroll
 * position remembered for the chip row. Each image loads asynchronously from its URL, with the
 * debug placeholder shown meanwhile.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.ranking.LinkCategory
import com.elrilin.lips.resource.R

@Composable
fun LinkCategoryList(
    isExpanded: Boolean,
    isScrollable: Boolean,
    linkCategories: List<LinkCategory>,
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (com.elrilin.lips.domain.model.Category) -> Unit,
) {
    // The scrolling row is used only when the list is collapsed and scrollable. Every other case,
    // including expanded with isScrollable true, falls back to the two-column grid. itemWidth
    // reaches only the grid, so chips size themselves to their content.
    if (!isExpanded && isScrollable) {
        ScrollableLinkCategory(
            linkCategories = linkCategories,
            modifier = modifier,
            onClickLinkCategory = onClickLinkCategory,
        )
    } else {
        TwoColumnCategoryList(
            linkCategories = linkCategories,
            itemWidth = itemWidth,
            modifier = modifier,
            onClickLinkCategory = onClickLinkCategory,
        )
    }
}

@Composable
private fun ScrollableLinkCategory(
    linkCategories: List<LinkCategory>,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (com.elrilin.lips.domain.model.Category) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions. Because the padding comes
    // after horizontalScroll, it lies inside the scrolled content, so the first and last chips
    // keep an 8.dp margin that scrolls with them.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        linkCategories.forEach { category ->
            ScrollableLinkCategoryRow(
                category = category,
                onClickLinkCategory = onClickLinkCategory,
            )
        }
    }
}

@Composable
private fun ScrollableLinkCategoryRow(
    category: LinkCategory,
    onClickLinkCategory: (com.elrilin.lips.domain.model.Category) -> Unit,
) {
    // The background uses the same rounded shape as the clip, and the clip comes before clickable,
    // so the ripple stays inside the rounded corners. The end padding is larger than the start
    // padding, giving the label more room than the icon side.
    Row(
        modifier = Modifier
            .background(
                color = LipsTheme.colors.background.surface,
                shape = RoundedCornerShape(4.dp),
            )
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClickLinkCategory(category.category) }
            .padding(start = 8.dp, top = 11.dp, end = 16.dp, bottom = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription treats the image as decorative, leaving the label text to
        // carry the meaning.
        AsyncImage(
            model = category.imageUrl,
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.background.surface),
            contentDescription = null,
            placeholder = debugPlaceholder(),
        )

        Text(
            text = category.category.name,
            style = LipsTheme.typography.body6,
        )
    }
}

@Composable
private fun TwoColumnCategoryList(
    linkCategories: List<LinkCategory>,
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (com.elrilin.lips.domain.model.Category) -> Unit,
) {
    Column(
        modifier = modifier,
        // 가로 컬럼 간 Gap
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked(2) yields pairs, with a single-item last chunk when the count is odd. For
        // example, five categories give rows of 2, 2 and 1. The lone item keeps itemWidth and sits
        // at the start instead of stretching. An empty list produces an empty Column.
        linkCategories.chunked(2).forEach {
            LinkCategoryRow(
                linkCategories = it,
                itemWidth = itemWidth,
                onClickLinkCategory = onClickLinkCategory,
            )
        }
    }
}

@Composable
private fun LinkCategoryRow(
    linkCategories: List<LinkCategory>,
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (com.elrilin.lips.domain.model.Category) -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 4.dp),
        // 세로 로우 간 Gap
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        linkCategories.forEach {
            // width(itemWidth) fixes each cell's size, so a full row measures 2 × itemWidth + 4.dp
            // gap + 8.dp of row padding, that is 2 × itemWidth + 12.dp.
            LinkCategoryItem(
                name = it.category.name,
                imageUrl = it.imageUrl,
                modifier = Modifier
                    .width(itemWidth)
                    .defaultMinSize(minWidth = 48.dp),
                onClick = {
                    onClickLinkCategory(it.category)
                },
            )
        }
    }
}

@Composable
private fun LinkCategoryItem(
    name: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth() // 제약조건을 엄격하게 만들기 (minWidth가 무시되지 않게 하기 위함)
            .defaultMinSize(minWidth = 48.dp) // 디자인 적으로 가장 작은 사이즈
            .clip(shape = RoundedCornerShape(4.dp))
            .background(LipsTheme.colors.background.surface)
            .clickable { onClick() }
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = imageUrl,
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.background.surface),
            contentDescription = null,
            placeholder = debugPlaceholder(),
        )

        // The weight gives the label the space left after the 32.dp image and the 16.dp icon. Long
        // names therefore wrap to two lines and then end in an ellipsis instead of pushing the
        // icon out of the cell.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(horizontal = 8.dp),
            color = LipsTheme.colors.objectColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LipsTheme.typography.body5,
        )

        // The trailing icon is decorative, so it has no content description, and it uses the
        // tertiary tint so it stays visually secondary to the main-colored label.
        Icon(
            painterResource(R.drawable.ic_link_category_trailing),
            null,
            modifier = Modifier
                .size(16.dp),
            tint = LipsTheme.colors.objectColors.tertiary,
        )
    }
}
