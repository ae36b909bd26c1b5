package com.elrilin.lips.domain.usecase.category

/**
 * Contract for loading one category by its id.
 */
interface GetSelectCategoryUseCase {
    suspend fun getSelectedCategory(id: Long) : Category
}
