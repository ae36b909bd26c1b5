/*
 * Declares a suspending lookup of one Banner for a HomeTab, with null when there is none.
 */
package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.domain.model.home.HomeTab

interface GetTabBannerUseCase {
    suspend fun getTabBanner(tab: HomeTab): Banner?
}
