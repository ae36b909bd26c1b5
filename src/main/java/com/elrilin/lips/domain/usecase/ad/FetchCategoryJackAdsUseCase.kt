/*
 * Declares a suspend fetch of category jack ad results for a screen and ident.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.CategoryJackAdResult

interface FetchCategoryJackAdsUseCase {
    suspend fun fetch(screen: DisplayAdConfig.Screen, ident: String): List<CategoryJackAdResult>
}
