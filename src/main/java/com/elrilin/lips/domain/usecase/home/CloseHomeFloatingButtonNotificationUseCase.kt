/*
 * Forwards a request to close one home floating-button notification to the home repository.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.HomeRepository
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CloseHomeFloatingButtonNotificationUseCase @Inject constructor(private val homeRepository: HomeRepository) {

    /**
     * The id is passed to the repository unchanged.
     */
    suspend fun closeFloatingButtonNotification(buttonId: Long) {
        homeRepository.closeHomeFloatingButtonNotification(buttonId)
    }
}
