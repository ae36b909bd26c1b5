/*
 * Builds preview states for a user's post grid: initial loading, an error wrapping a bare
 * Exception, and three Success variants copied from one base state.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.presentation.user.postlist.UserGridPostViewModel.GridViewPostState

internal class UserPreviewParameterProvider : PreviewParameterProvider<GridViewPostState> {

    private lateinit var successState: GridViewPostState.Success

    /**
     * A custom getter, so each access builds a new Exception and new copies.
     */
    override val values: Sequence<GridViewPostState>
        get() {
            val exception = Exception()
            val errorState = GridViewPostState.Error(exception)

            // copy keeps every other field of the base state, so each variant differs from it in
            // one field only.
            val successStateError = successState.copy(isBlocked = true)
            val successStateEmpty = successState.copy(postList = emptyList())

            return sequenceOf(
                GridViewPostState.InitialLoading,
                errorState,
                successState,
                successStateError,
                successStateEmpty,
            )
        }
}
