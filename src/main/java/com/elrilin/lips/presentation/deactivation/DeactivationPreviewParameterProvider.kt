/*
 * Gives Compose previews one DeactivationUiState of each kind, in the order Loading, Success,
 * Error.
 */
package com.elrilin.lips.presentation.deactivation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.user.DeactivationReason

private class DeactivationPreviewParameterProvider : PreviewParameterProvider<DeactivationViewModel.DeactivationUiState> {
    override val values: Sequence<DeactivationViewModel.DeactivationUiState>
        get() {
            // Three sample reasons numbered 1 to 3 give the Success preview a short list to draw.
            val successState = DeactivationViewModel.DeactivationUiState.Success(
                reasonList = listOf(
                    DeactivationReason(
                        1,
                        "Reason 1"
                    ),
                    DeactivationReason(
                        2,
                        "Reason 2"
                    ),
                    DeactivationReason(
                        3,
                        "Reason 3"
                    ),
                )
            )
            val errorState = DeactivationViewModel.DeactivationUiState.Error(Exception("An error occurred"))
            val loadingState = DeactivationViewModel.DeactivationUiState.Loading
            // The getter builds new instances each time values is read.
            return sequenceOf(loadingState, successState, errorState)
        }
}
