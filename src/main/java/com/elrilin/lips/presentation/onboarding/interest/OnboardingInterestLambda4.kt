/*
 * Calls OnboardingInterestScreen with "SubTitle", a Success state built from an in-code map of
 * sample interests, a default UiState and three do-nothing handlers.
 */
package com.elrilin.lips.presentation.onboarding.interest

import androidx.compose.runtime.Composable
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest

internal object OnboardingInterestLambda4 {
    @Composable
    fun invoke() {
      OnboardingInterestScreen("SubTitle", OnboardingInterestViewModel.NetworkState.Success(
    mapOf<UserInterestType, List<UserInterest>>(
        UserInterestType.INTEREST to (0 until 5).map {
            // Each type gets five entries with ids 0 to 4, so index 2 yields id 2 named
            // "interest-2".
            UserInterest(it.toLong(), "interest-$it", UserInterestType.INTEREST)
        },
        UserInterestType.TROUBLE to (0 until 5).map {
            // Same pattern under TROUBLE, for example "trouble-4" with id 4.
            UserInterest(it.toLong(), "trouble-$it", UserInterestType.TROUBLE)
        }
    )
), OnboardingInterestViewModel.UiState(), OnboardingInterestLambda4Action, OnboardingInterestLambda4Click, OnboardingInterestLambda4Toggle)
    }
}
