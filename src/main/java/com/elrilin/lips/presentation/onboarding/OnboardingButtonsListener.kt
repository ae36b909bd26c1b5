/*
 * Callbacks from the feature-choice pages: one carries the chosen value and one carries the public
 * checkbox, each with its page type.
 */
package com.elrilin.lips.presentation.onboarding

import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface

interface OnboardingButtonsListener {
    fun onFeatureSelected(pageType: OnboardingPageType, feature: UserFeatureTypeInterface)
    fun onPageCheckedChange(pageType: OnboardingPageType, checked: Boolean)
}
