/*
 * Provides one stored composable lambda that renders the register-profile top screen from a state
 * built out of every UserFeatureFilter entry, with four empty callbacks.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top

import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel

object TopScreenComposableSingletons {
    /**
     * As a val on an object, the same lambda instance is returned on every access.
     */
    val topScreenLambda: @Composable (() -> Unit) = {
        // Screen content with every filter unselected and no-op callbacks
        val dummyState = RegisterUserFeatureViewModel.UiState(
            UserFeatureFilter.entries.map {
                // One row per enum entry, in declaration order, so the row count always equals the
                // number of entries.
                RegisterUserFeatureViewModel.UserFeatureFilterRow(
                    it,
                    null
                )
            }
        )
        RegisterUserFeatureTopScreen(
            dummyState,
            {},
            {},
            {},
            {}
        )
    }
}
