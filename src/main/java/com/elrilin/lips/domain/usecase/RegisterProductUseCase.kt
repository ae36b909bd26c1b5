package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product

interface RegisterProductUseCase {
    /**
     * Registers a product that is not in the catalogue yet and returns it.
     */
    suspend fun register(name: String, brand: Brand, category: Category): Product
}
