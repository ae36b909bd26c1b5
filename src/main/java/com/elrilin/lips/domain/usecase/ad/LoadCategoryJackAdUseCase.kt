package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest

interface LoadCategoryJackAdUseCase {
    /**
     * Returns Unit, so no loaded ads come back from this call.
     */
    suspend fun load(request: CategoryJackAdRequest)
}
