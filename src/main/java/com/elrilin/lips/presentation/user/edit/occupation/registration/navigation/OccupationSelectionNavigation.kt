/*
 * Registers the "occupationRegistration" destination, which shows OccupationRegistrationScreen and
 * hands it the caller's two view models and three callbacks unchanged. The view models come from
 * the caller rather than being created here, so the screen reads and writes whatever instances the
 * caller holds, which can also be shared with other destinations.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationScreen
import com.elrilin.lips.presentation.user.edit.occupation.registration.OccupationRegistrationViewModel
import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel

fun NavGraphBuilder.occupationRegistrationRoute(
    viewModel: OccupationRegistrationViewModel,
    occupationSelectionViewModel: OccupationSelectionViewModel,
    onOccupationSelectionClick: () -> Unit,
    onDiscardChanged: () -> Unit,
    onBackClick: (String, String, Int) -> Unit
) {
    composable(route = "occupationRegistration") {
        OccupationRegistrationScreen(
            viewModel = viewModel,
            occupationSelectionViewModel = occupationSelectionViewModel,
            onOccupationSelectionClick = onOccupationSelectionClick,
            onDiscardChanged = onDiscardChanged,
            onBackClick = onBackClick
        )
    }
}
