package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.model.onboarding.OnboardingPage as OnboardingPageModel

/**
 * One onboarding step: which profile feature it asks for, and its texts and image. The screens
 * pass it between each other as Gson JSON.
 */
data class OnboardingPage(
    val type: OnboardingPageType? = null,
    val title: String = "",
    val subTitle: String = "",
    val imageUrl: String? = null,
) {
    /** A page without a known type is taken as the gender step. */
    fun toModel(): OnboardingPageModel = OnboardingPageModel(
        type = type ?: OnboardingPageType.GENDER,
        title = title,
        subTitle = subTitle,
        imageUrl = imageUrl,
    )
}
