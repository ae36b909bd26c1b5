/*
 * Declares a suspending call that always returns a TrendBanners result for a HomeTab.
 */
package com.elrilin.lips.domain.usecase.home2024.trend

import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.model.home2024.TrendBanners

interface GetTrendBannersUseCase {
    suspend fun getTrendBanners(tab: HomeTab): TrendBanners
}
