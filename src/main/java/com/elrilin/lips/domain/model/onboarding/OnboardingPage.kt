package com.elrilin.lips.domain.model.onboarding

import com.elrilin.lips.domain.enums.OnboardingPageType

/**
 * A page of the onboarding: the user feature it asks for, its texts and image.
 */
data class OnboardingPage(
    val type: OnboardingPageType,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
)
