package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult

interface LoadCategoryJackAdUseCase {
    /**
     * The loaded ad, or null when none was served.
     */
    suspend fun load(request: CategoryJackAdRequest): CategoryJackAdResult?
}
