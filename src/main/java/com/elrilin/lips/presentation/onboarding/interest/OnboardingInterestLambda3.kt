/*
 * Calls OnboardingInterestScreen with the string "SubTitle", NetworkState.Loading, a default
 * UiState and the three do-nothing handler objects below.
 */
package com.elrilin.lips.presentation.onboarding.interest

import androidx.compose.runtime.Composable

internal object OnboardingInterestLambda3 {
    @Composable
    fun invoke() {
      OnboardingInterestScreen("SubTitle", OnboardingInterestViewModel.NetworkState.Loading, OnboardingInterestViewModel.UiState(), OnboardingInterestLambda3Action, OnboardingInterestLambda3Click, OnboardingInterestLambda3Toggle)
    }
}
