package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.onboarding.OnboardingPage

interface OnboardingRepository {
    /**
     * No paging argument; one call returns the list.
     */
    suspend fun getOnboardingPages(): List<OnboardingPage>
}
