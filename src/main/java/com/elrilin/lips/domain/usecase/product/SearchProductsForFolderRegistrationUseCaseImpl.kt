/*
 * Runs a product search through the product repository, forwarding the caller's offset, keyword
 * and category unchanged, null values included, and adding one fixed screen type to every request.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.repository.ProductRepository
import javax.inject.Inject

/**
 * Sent as screenType with each search from this use case.
 */
private const val REGISTRATION_SCREEN_TYPE = "registration_cosme"

class SearchProductsForFolderRegistrationUseCaseImpl @Inject constructor(
    private val productRepository: ProductRepository,
) : SearchProductsForFolderRegistrationUseCase {
    override suspend fun search(
        offset: Int,
        keyword: String?,
        categoryId: Long?,
    ): List<Product> = productRepository.searchProducts(
        offset = offset,
        keyword = keyword,
        categoryId = categoryId,
        screenType = REGISTRATION_SCREEN_TYPE,
    )
}
