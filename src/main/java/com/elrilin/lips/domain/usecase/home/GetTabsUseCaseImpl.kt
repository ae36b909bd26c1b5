/*
 * Forwards the tab request to HomeTabRepository.fetchTabs and returns that list as is, so order
 * and contents are the repository's.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.repository.HomeTabRepository
import javax.inject.Inject

class GetTabsUseCaseImpl @Inject constructor(
    private val homeTabRepository: HomeTabRepository
) : GetTabsUseCase {

    override suspend fun getTabs(): List<HomeTab> {
        return homeTabRepository.fetchTabs()
    }
}
