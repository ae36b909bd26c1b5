/*
 * Accepts a FavoriteCategory and does nothing; the success-state preview passes it as
 * FavoriteCategoryContent's last argument.
 */
package com.elrilin.lips.presentation.favorite_category

import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

internal object `ComposableSingletons$FavoriteCategoryFragmentKt$3$3` : Function1<FavoriteCategory, Unit> {
    override fun invoke(it: FavoriteCategory) {}
}
