/*
 * Screen state: loading, or the current email plus an optional pending one.
 */
package com.elrilin.lips.presentation.setting

internal sealed interface EmailChangeUiState {
  data object Loading : EmailChangeUiState
  data class Success(
    val currentEmail: String,
    val pendingEmail: String?,
  ) : EmailChangeUiState
}
