/*
 * Preview of SelectCategoryScreen in its Success state, with fixed data and no-op lambdas for
 * back, retry, search and item click. The tree holds two top-level ExpandableCategory entries. The
 * first, id 1, nests two children with empty children lists of their own. The second, id 11, is a
 * leaf.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.domain.model.Category

@Preview
@Composable
private fun previewSelectCategoryScreen() {
    // selectId 1 equals the id of the first top-level category. Id 11 appears twice, once nested
    // under id 1 and once at the top level. The nested entries have rootId 1 and 2 and a
    // childrenIdList holding "アイシャドウ". Both top-level entries have empty childrenIdList values.
    SelectCategoryScreen(
        onBackClick = {},
        uiState = SelectCategoryViewModel.SelectCategoryUiState.Success(
            selectId = 1,
            categories = listOf(
                SelectCategoryViewModel.ExpandableCategory(
                    category = Category(
                        id = 1,
                        name = "アイシャドウ",
                        label = "アイシャドウ",
                        rootId = 1,
                        icon = null,
                        key = "アイシャドウ",
                        children = listOf(),
                    ),
                    childrenIdList = emptyList(),
                    children = listOf(
                        SelectCategoryViewModel.ExpandableCategory(
                            category = Category(
                                id = 10,
                                name = "パウダーアイシャドウ",
                                label = "パウダーアイシャドウ",
                                rootId = 1,
                                icon = null,
                                key = "パウダーアイシャドウ",
                                children = listOf(),
                            ),
                            childrenIdList = listOf("アイシャドウ"),
                            children = listOf(),
                        ),
                        SelectCategoryViewModel.ExpandableCategory(
                            category = Category(
                                id = 11,
                                name = "リキッドアイシャドウ",
                                label = "リキッドアイシャドウ",
                                rootId = 2,
                                icon = null,
                                key = "リキッドアイシャドウ",
                                children = listOf(),
                            ),
                            childrenIdList = listOf("アイシャドウ"),
                            children = listOf(),
                        ),
                    ),
                ),
                SelectCategoryViewModel.ExpandableCategory(
                    category = Category(
                        id = 11,
                        name = "リキッドアイシャドウ",
                        label = "リキッドアイシャドウ",
                        rootId = 2,
                        icon = null,
                        key = "リキッドアイシャドウ",
                        children = listOf(),
                    ),
                    childrenIdList = listOf(),
                    children = listOf(),
                ),
            ),
        ),
        onRetry = {},
        onSearch = {},
        onClickItem = {},
    )
}
