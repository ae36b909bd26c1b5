/*
 * Shows a category's breadcrumb path as a wrapping row of names, with the linked categories below
 * it. Every breadcrumb entry but the last is tappable and followed by a separator icon. Taps on
 * breadcrumb entries and on linked categories both go to the same onClickLinkCategory with the
 * tapped Category.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.BreadcrumbLinkCategory
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.LinkCategorySection
import com.elrilin.lips.resource.R

/**
 * Each breadcrumb text and icon carries its own itemPadding, so the row is padded by 16 - 4 = 12
 * dp and the gap from the row's edge to the text still totals 16 dp.
 */
private val breadCrumbPadding = 16.dp

private val itemPadding = 4.dp

@Composable
internal fun BreadCrumbLinkCategoriesSection(
    breadcrumbLinkCategory: BreadcrumbLinkCategory,
    isSelected: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (Category) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // パンくずリスト
        FlowRow(
            modifier = Modifier
                .padding(
                    all = if (breadcrumbLinkCategory.breadCrumb.isEmpty()) {
                        // パンくずリストが空の場合は、余白なし
                        0.dp
                    } else {
                        (breadCrumbPadding - itemPadding)
                    },
                ),
        ) {
            // lastIndex is true only for the final entry; with a one-entry breadcrumb that entry
            // is also the first, so it is not tappable and no separator is drawn.
            breadcrumbLinkCategory.breadCrumb.forEachIndexed { index, category ->
                val lastIndex = (index == (breadcrumbLinkCategory.breadCrumb.size - 1))

                // clip comes before clickable so the press ripple stays inside the rounded
                // corners, and padding comes after so the tap area includes the padding.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(
                            enabled = !lastIndex,
                            onClick = {
                                onClickLinkCategory(category)
                            },
                        ).padding(all = itemPadding),
                    style = LipsTheme.typography.headline7,
                    color = if (lastIndex) {
                        // The last entry uses the main color, the same as the separator tint;
                        // earlier entries use the secondary color.
                        LipsTheme.colors.objectColors.main
                    } else {
                        LipsTheme.colors.objectColors.secondary
                    },
                    text = category.name,
                )
                // 最後のカテゴリ以外に区切りアイコンを表示
                if (!lastIndex) {
                    // The separator is its own FlowRow child, so a line break may fall between it
                    // and the entry that follows.
                    Icon(
                        modifier = Modifier
                            .padding(all = itemPadding)
                            .size(16.dp),
                        painter = painterResource(R.drawable.K0),
                        tint = LipsTheme.colors.objectColors.main,
                        contentDescription = null,
                    )
                }
            }
        }
        // リンクカテゴリー
        LinkCategorySection(
            isScrollable = isSelected,
            isCompact = !isExpanded,
            linkCategories = breadcrumbLinkCategory.linkCategory,
            modifier = Modifier,
            onClickLinkCategory = onClickLinkCategory,
        )
    }
}
