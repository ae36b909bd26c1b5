package com.elrilin.lips.domain.usecase.onboarding

import com.elrilin.lips.data.model.OnboardingPage

/**
 * Loads the onboarding pages in the order the server gives them.
 */
interface GetOnboardingPagesUseCase {
    suspend fun getOnboardingPages(): List<OnboardingPage>
}
