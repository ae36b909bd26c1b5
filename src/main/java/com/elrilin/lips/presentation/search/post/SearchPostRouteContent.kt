/*
 * Preview that renders searchPostRoute in the Loading state with no-op callbacks and an empty
 * shared flow.
 */
package com.elrilin.lips.presentation.search.post

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
@Preview(showBackground = true)
private fun surfaceContent() {
    Surface {
        // A MutableSharedFlow that nothing emits into, so the paging input stays empty.
        val emptyFlow = MutableSharedFlow<Unit>()
        searchPostRoute(
            uiState = SearchPostViewModel.SearchPostUiState.Loading,
            isLoginCacheExist = true,
            pagingFlow = emptyFlow,
            onClickPost = {},
            onClickSaveButton = {},
            refreshPost = {},
            {}
        )
    }
}
