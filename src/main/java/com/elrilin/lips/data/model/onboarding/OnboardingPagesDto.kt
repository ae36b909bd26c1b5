package com.elrilin.lips.data.model.onboarding

import com.elrilin.lips.data.model.OnboardingPage

/**
 * Response of api/onboarding_pages, pages in the order they are shown.
 */
data class OnboardingPagesDto(
    val onboardings: List<OnboardingPage> = emptyList(),
)
