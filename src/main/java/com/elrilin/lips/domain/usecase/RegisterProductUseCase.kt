package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category

interface RegisterProductUseCase {
    /**
     * The result is untyped, so callers must know what the implementation returns.
     */
    suspend fun register(name: String, brand: Brand, category: Category): Any
}
