/*
 * Declares one suspending call that fetches the onboarding pages.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.OnboardingPage

interface OnboardingRepository {
    suspend fun getOnboardingPages(): List<OnboardingPage>
}
