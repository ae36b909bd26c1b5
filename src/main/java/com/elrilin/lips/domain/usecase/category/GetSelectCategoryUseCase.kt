/*
 * Declares a suspending lookup of one category by id that may return null.
 */
package com.elrilin.lips.domain.usecase.category

import com.elrilin.lips.domain.model.Category

interface GetSelectCategoryUseCase {
    suspend fun getSelectedCategory(id: Long) : Category?
}
