/*
 * Supplies Compose previews with four fixed parameter sets, each pairing a subtitle with a network
 * state and a UI state. The loading and error cases use a default UiState. The two success cases
 * map INTEREST and TROUBLE to the interests and troubles lists and select entries from them by
 * index.
 */
package com.elrilin.lips.presentation.onboarding.interest

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestViewModel.NetworkState
import com.elrilin.lips.presentation.onboarding.interest.OnboardingInterestViewModel.UiState

private class OnboardingInterestParametersProvider :
    PreviewParameterProvider<OnboardingInterestParametersProvider.Params> {
    /**
     * Only the success cases read this list; they use indexes 1 and 2, so it needs at least three
     * elements.
     */
    private lateinit var interests: List<UserInterest>
    /**
     * The success cases use indexes 0 and 2, so this also needs at least three elements.
     */
    private lateinit var troubles: List<UserInterest>

    data class Params(
        val subTitle: String,
        val networkState: NetworkState,
        val uiState: UiState,
    )

    /**
     * The getter builds a new sequence on each read, so the success cases reflect the lists'
     * contents at that moment.
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params(
                subTitle = "SubTitle",
                networkState = NetworkState.Loading,
                uiState = UiState()
            ),
            Params(
                subTitle = "SubTitle",
                networkState = NetworkState.Error,
                uiState = UiState()
            ),
            Params(
                subTitle = "SubTitle",
                networkState = NetworkState.Success(
                    mapOf(
                        UserInterestType.INTEREST to interests,
                        UserInterestType.TROUBLE to troubles
                    )
                ),
                uiState = UiState(listOf(interests[2], troubles[0]), true)
            ),
            Params(
                subTitle = "SubTitle",
                networkState = NetworkState.Success(
                    mapOf(UserInterestType.INTEREST to interests, UserInterestType.TROUBLE to troubles)
                ),
                uiState = UiState(listOf(interests[1], troubles[2]), false)
            )
        )
}
