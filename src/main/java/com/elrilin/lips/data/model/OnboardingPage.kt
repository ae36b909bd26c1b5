package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.OnboardingPageType

/**
 * One onboarding step: which profile feature it asks for, and its texts and image. The screens
 * pass it between each other as Gson JSON.
 */
data class OnboardingPage(
    val type: OnboardingPageType? = null,
    val title: String = "",
    val subTitle: String = "",
    val imageUrl: String? = null,
)
