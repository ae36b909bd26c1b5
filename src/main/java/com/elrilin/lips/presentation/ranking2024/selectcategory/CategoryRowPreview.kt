/*
 * Preview that stacks four CategoryRow variants to cover an image URL present or null, and
 * breadcrumbs null, empty or filled.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewCategoryRow() {
    Column {
        CategoryRow(
            name = "Category",
            breadcrumbNames = null,
            imageUrl = "https://example.com/image.jpg",
        )
        CategoryRow(
            name = "imageUrl null",
            breadcrumbNames = null,
            imageUrl = null,
        )
        // An empty list differs from null here: the breadcrumb Text is still emitted, with empty
        // text.
        CategoryRow(
            name = "all with breadcrumbList",
            breadcrumbNames = emptyList(),
            imageUrl = null,
        )
        // Shows the breadcrumb joined as "メイクアップ > アイシャドウ" above the name.
        CategoryRow(
            name = "breacrumbList",
            breadcrumbNames = listOf("メイクアップ", "アイシャドウ"),
            imageUrl = "https://example.com/image.jpg",
        )
    }
}
