package com.elrilin.lips.domain.usecase.onboarding

import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.repository.OnboardingRepository

class GetOnboardingPagesUseCaseImpl(
    private val onboardingRepository: OnboardingRepository,
) : GetOnboardingPagesUseCase {
    override suspend fun getOnboardingPages(): List<OnboardingPage> =
        onboardingRepository.getOnboardingPages()
}
