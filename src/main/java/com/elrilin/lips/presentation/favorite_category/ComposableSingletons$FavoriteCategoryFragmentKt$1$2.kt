package com.elrilin.lips.presentation.favorite_category

import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * No-op per-category callback for the loading-state preview; the argument is ignored.
 */
internal object `ComposableSingletons$FavoriteCategoryFragmentKt$1$2` : Function1<FavoriteCategory, Unit> {
    override fun invoke(it: FavoriteCategory) {}
}
