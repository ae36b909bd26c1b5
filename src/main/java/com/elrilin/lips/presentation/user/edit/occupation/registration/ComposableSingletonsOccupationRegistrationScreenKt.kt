/*
 * Holds composable lambdas that draw the occupation registration screen and its reservation link
 * field with fixed sample data. Each content lambda has a matching preview lambda that places it
 * inside a Material 3 Surface, which gives it a themed background.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel
import com.elrilin.lips.resource.R

/**
 * Each property is set up once with the object, so every caller shares the same lambda instances.
 */
internal object ComposableSingletonsOccupationRegistrationScreenKt {
    // Registration screen with empty input states and no-op callbacks
    val screenContent: @Composable () -> Unit = {
        OccupationRegistrationScreen(
            OccupationRegistrationViewModel.OccupationRegistrationInputUiState(),
            OccupationSelectionViewModel.OccupationSelectionInputUiState(),
            Modifier,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    /**
     * The Surface gets screenContent as its content slot, which gives the bare screen a background
     * and content color.
     */
    val screenPreview: @Composable () -> Unit = {
        Surface(content = screenContent)
    }

    // Reservation link field with sample values and a no-op change callback
    val reservationLinkContent: @Composable () -> Unit = {
        ReservationLink(
            stringResource(R.string.reservation_url_label),
            stringResource(R.string.reservation_url_hint),
            Modifier,
            "ttps://shop.example/reservation",
            false,
            stringResource(R.string.reservation_url_error_message),
            { }
        )
    }

    /**
     * This works like screenPreview but wraps the reservation link field on its own.
     */
    val reservationLinkPreview: @Composable () -> Unit = {
        Surface(content = reservationLinkContent)
    }
}
