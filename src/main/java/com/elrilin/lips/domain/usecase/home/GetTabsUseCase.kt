package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.home.HomeTab

/**
 * The tabs of the home screen, in display order.
 */
interface GetTabsUseCase {
    suspend fun getTabs(): List<HomeTab>
}
