package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.data.model.DisplayAdConfig

interface CategoryJackAdRepository {
    suspend fun requestCategoryJackAd(request: CategoryJackAdRequest): CategoryJackAdResult?
    
    /**
     * The ads of every display config of the screen, targeted at the search keyword.
     */
    suspend fun getCategoryJackAd(
        screen: DisplayAdConfig.Screen,
        keyword: String
    ): List<CategoryJackAdResult>
}
