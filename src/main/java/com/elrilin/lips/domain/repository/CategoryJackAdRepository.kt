package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.DisplayAdConfig

interface CategoryJackAdRepository {
    suspend fun requestCategoryJackAd(request: CategoryJackAdRequest): Result<Any>
    
    /**
     * categoryId is a String here, unlike the Long IDs CategoryRepository uses.
     */
    suspend fun getCategoryJackAd(
        screen: DisplayAdConfig.Screen,
        categoryId: String
    ): Result<Any>
}
