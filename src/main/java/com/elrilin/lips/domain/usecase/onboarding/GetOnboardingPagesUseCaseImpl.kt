/*
 * Returns OnboardingRepository.getOnboardingPages as it comes, keeping the repository's order; an
 * empty list or a thrown error passes straight to the caller.
 */
package com.elrilin.lips.domain.usecase.onboarding

import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.repository.OnboardingRepository
import javax.inject.Inject

class GetOnboardingPagesUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : GetOnboardingPagesUseCase {
    override suspend fun getOnboardingPages(): List<OnboardingPage> =
        onboardingRepository.getOnboardingPages()
}
