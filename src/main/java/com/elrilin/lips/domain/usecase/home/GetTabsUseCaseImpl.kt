package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.repository.HomeTabRepository
import javax.inject.Inject

/**
 * Named homeRepository, but it holds a HomeTabRepository, not a HomeRepository.
 */
class GetTabsUseCaseImpl @Inject constructor(
    private val homeRepository: HomeTabRepository
) : GetTabsUseCase {

    override suspend fun getTabs(): List<HomeTab> {
        return homeRepository.fetchTabs()
    }
}
