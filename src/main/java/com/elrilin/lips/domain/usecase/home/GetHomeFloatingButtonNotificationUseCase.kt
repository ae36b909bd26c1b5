/*
 * Fetches the home floating-button notification straight from the home repository.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.HomeRepository
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetHomeFloatingButtonNotificationUseCase @Inject constructor(private val homeRepository: HomeRepository) {

    /**
     * The return type is inferred from the repository method.
     */
    suspend fun getFloatingButtonNotification() = homeRepository.getHomeFloatingButtonNotification()
}
