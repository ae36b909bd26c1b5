/*
 * Delegates to HomeTabRepository.markTabAsRead with the tab id unchanged; no validation of the id
 * happens at this layer.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.HomeTabRepository
import javax.inject.Inject

class MarkTabAsReadUseCaseImpl @Inject constructor(
    private val homeTabRepository: HomeTabRepository
) : MarkTabAsReadUseCase {

    override suspend fun markTabAsRead(tabId: Long) {
        homeTabRepository.markTabAsRead(tabId)
    }
}
