/*
 * Supplies the success-state preview, which builds a sample list of FavoriteCategory items and
 * renders it as NetworkState.Success with UiState ids 0 and 3 and the empty $3$2 and $3$3
 * callbacks.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

internal object `ComposableSingletons$FavoriteCategoryFragmentKt$3` {
    // Preview content for the success state: five categories, the n-th one with n sub categories.
    val content: @Composable () -> Unit = {
        val previewList: ArrayList<FavoriteCategory> = ArrayList(5)
        for (index in 0..4) {
            // The capacity equals index, so category-0 gets an empty list and category-4 gets four
            // entries, ten sub categories in all.
            val subCategories: ArrayList<Category> = ArrayList(index)
            // Sub category ids start again at 0 for each category, so for example subCategory-0
            // appears under categories 1 through 4.
            for (subIndex in 0 until index) {
                subCategories.add(Category(subIndex.toLong(), name = "subCategory-$subIndex"))
            }
            // Category ids equal the index, so the 0L and 3L given to UiState match category-0 and
            // category-3.
            previewList.add(
                FavoriteCategory(
                    Category(index.toLong(), name = "category-$index"),
                    subCategories,
                    false,
                    Image("", "", "", 0, 0, 0, emptyList())
                )
            )
        }
        FavoriteCategoryContent(
            FavoriteCategoryViewModel.NetworkState.Success(previewList),
            FavoriteCategoryViewModel.UiState(listOf(0L, 3L)),
            `ComposableSingletons$FavoriteCategoryFragmentKt$3$2`,
            `ComposableSingletons$FavoriteCategoryFragmentKt$3$3`
        )
    }
}
