package com.elrilin.lips.domain.usecase.category

/**
 * Contract for loading the full category list; implementations decide the data source.
 */
interface GetCategoryUseCase {
    suspend fun getCategories() : List<Category>
}
