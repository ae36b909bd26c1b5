/*
 * Wires the detail screen into a navigation graph: callers navigate with a filter type, and the
 * destination decodes it and renders the detail route with a view model scoped to the top screen.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail.RegisterUserFeatureDetailRoute
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top.navigation.RegisterUserFeatureTopNavigation

/**
 * Pushes the detail destination; the filter type travels inside the serialized route object.
 */
fun NavController.navigateToRegisterUserFeatureDetail(type: UserFeatureFilter) {
    this.navigate(RegisterUserFeatureDetailNavigation(type = type))
}

fun NavGraphBuilder.registerUserFeatureDetail(
    onItemSelected: () -> Unit,
    navController: NavController,
) {
    composable<RegisterUserFeatureDetailNavigation> { backStackEntry ->
        // The view model is shared with the top screen through its back stack entry.
        val parentEntry = remember(backStackEntry) {
            // getBackStackEntry throws if the top screen's entry is not on the back stack, so this
            // screen must be reached from there.
            navController.getBackStackEntry(RegisterUserFeatureTopNavigation)
        }
        val registerProfileViewModel = hiltViewModel<RegisterUserFeatureViewModel>(parentEntry)

        // Rebuilds the route object from the entry's arguments to recover the filter type.
        val navArgs = backStackEntry.toRoute<RegisterUserFeatureDetailNavigation>()
        RegisterUserFeatureDetailRoute(
            type = navArgs.type,
            onItemSelected = onItemSelected,
            model = registerProfileViewModel,
        )
    }
}
