/*
 * Registers a product by passing its name, brand and category to
 * PostCreateRepository.createPostDraft and returning that Product as is.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.PostCreateRepository
import javax.inject.Inject

class RegisterProductUseCaseImpl @Inject constructor(
    private val repository: PostCreateRepository,
) : RegisterProductUseCase {
    override suspend fun register(name: String, brand: Brand, category: Category): Product {
        return repository.createPostDraft(
            name,
            brand,
            category
        )
    }
}
