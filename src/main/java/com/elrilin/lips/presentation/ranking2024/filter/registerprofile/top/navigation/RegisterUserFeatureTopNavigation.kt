/*
 * Registers a type-safe composable destination keyed by the serializable object below. When shown,
 * it looks up the back stack entry for that same destination and gets a Hilt view model scoped to
 * it. It then hands that view model and the two callbacks to the top route composable, which
 * drives the screen.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top.RegisterUserFeatureTopRoute
import kotlinx.serialization.Serializable

/**
 * 詳細プロフィール登録のトップ画面のナビゲーション
 */
@Serializable
data object RegisterUserFeatureTopNavigation

/**
 * 詳細プロフィール登録のトップ画面
 */
fun NavGraphBuilder.registerUserFeatureTop(
    onClickUserFeature: (UserFeatureFilter) -> Unit,
    onCompleteUpdateProfile: (success: Boolean) -> Unit,
    navController: NavController,
) {
    composable<RegisterUserFeatureTopNavigation> { backStackEntry ->
        // ViewModelのスコープとなるバックスタックエントリを取得
        val parentEntry = remember(backStackEntry) {
            // Looking up this destination's own entry ties the view model to this screen. Keying
            // remember on backStackEntry repeats the lookup only when the entry changes.
            navController.getBackStackEntry(RegisterUserFeatureTopNavigation)
        }
        // Passing the entry as owner gives one view model per entry, so recompositions reuse it
        // until the entry leaves the back stack.
        val viewModel = hiltViewModel<RegisterUserFeatureViewModel>(parentEntry)
        RegisterUserFeatureTopRoute(
            onClickUserFeature = onClickUserFeature,
            onCompleteUpdateProfile = onCompleteUpdateProfile,
            model = viewModel,
        )
    }
}
