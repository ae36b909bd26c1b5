package com.elrilin.lips.domain.model.favorite_category

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.Image

/**
 * A category the user can mark as a favourite, with its sub-categories; isLoading is true while
 * the change is being saved, and favorited whether it is among the user's favourites (the
 * favourites API lists every category to choose from and marks each).
 */
data class FavoriteCategory(
    val category: Category,
    val subCategories: List<Category>,
    val isLoading: Boolean,
    val image: Image?,
    val favorited: Boolean = true,
)
