/*
 * Gives previews sample UI states: loading, and success with and without a pending new email.
 */
package com.elrilin.lips.presentation.setting

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class EmailChangePreviewParameterProvider :
  PreviewParameterProvider<EmailChangeUiState> {
  /**
   * A getter, so each access builds a fresh sequence of new state objects.
   */
  override val values: Sequence<EmailChangeUiState>
    get() = sequenceOf(
      EmailChangeUiState.Loading,
      EmailChangeUiState.Success(
        currentEmail = "test@example.com",
        pendingEmail = null,
      ),
      EmailChangeUiState.Success(
        currentEmail = "test@example.com",
        pendingEmail = "new@example.com",
      ),
    )
}
