/*
 * Callback a host implements to receive the brands the user has selected.
 */
package com.elrilin.lips.presentation.onboarding.brands

interface OnboardingBrandsListener {
    fun onBrandsSelected(selected: List<OnboardingCheckedBrand>)
}
