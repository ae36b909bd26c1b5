/*
 * Lays out a group of category links. It measures the available width and gives half of it to each
 * item, and it passes the compact flag to LinkCategoryList inverted, as isExpanded.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.LinkCategory

/**
 * カテゴリ　リンクコンテンツのまとまりのセクション
 */
@Composable
fun LinkCategorySection(
    isScrollable: Boolean,
    isCompact: Boolean,
    linkCategories: List<LinkCategory>,
    modifier: Modifier = Modifier,
    onClickLinkCategory: (Category) -> Unit
) {
    // BoxWithConstraints supplies maxWidth, so a 360dp-wide slot gives 180dp items.
    BoxWithConstraints(modifier = modifier) {
        LinkCategoryList(
            isExpanded = !isCompact,
            isScrollable = isScrollable,
            itemWidth = maxWidth / 2,
            linkCategories = linkCategories,
            onClickLinkCategory = onClickLinkCategory
        )
    }
}
