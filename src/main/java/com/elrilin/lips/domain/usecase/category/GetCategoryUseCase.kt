/*
 * Declares a suspending call that returns the list of categories.
 */
package com.elrilin.lips.domain.usecase.category

import com.elrilin.lips.domain.model.Category

interface GetCategoryUseCase {
    suspend fun getCategories() : List<Category>
}
