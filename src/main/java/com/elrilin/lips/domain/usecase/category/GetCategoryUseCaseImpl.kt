/*
 * Lists categories by passing the call straight to the injected repository, with no filtering,
 * caching or dispatcher switch.
 */
package com.elrilin.lips.domain.usecase.category

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.repository.CategoryRepository
import javax.inject.Inject

class GetCategoryUseCaseImpl @Inject constructor(private val repository: CategoryRepository): GetCategoryUseCase  {
    override suspend fun getCategories(): List<Category> {
        return repository.getCategories()
    }
}
