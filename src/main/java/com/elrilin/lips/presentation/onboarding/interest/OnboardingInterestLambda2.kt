/*
 * Calls OnboardingInterestScreen with the string "SubTitle", NetworkState.Error, a default UiState
 * and the three do-nothing handler objects below.
 */
package com.elrilin.lips.presentation.onboarding.interest

import androidx.compose.runtime.Composable

internal object OnboardingInterestLambda2 {
    @Composable
    fun invoke() {
      OnboardingInterestScreen("SubTitle", OnboardingInterestViewModel.NetworkState.Error, OnboardingInterestViewModel.UiState(), OnboardingInterestLambda2Action, OnboardingInterestLambda2Click, OnboardingInterestLambda2Toggle)
    }
}
