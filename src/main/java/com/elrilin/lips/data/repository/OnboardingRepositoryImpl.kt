/*
 * Fetches onboarding pages from the API service and returns the response's onboardings list
 * unchanged, with no caching or mapping.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.repository.OnboardingRepository
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(private val apiService: ElrilinService) : OnboardingRepository {

    override suspend fun getOnboardingPages(): List<OnboardingPage> {
        return apiService.getOnboardingPages().onboardings
    }

}
