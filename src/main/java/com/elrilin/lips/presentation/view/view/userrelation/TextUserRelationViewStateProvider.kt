package com.elrilin.lips.presentation.view.view.userrelation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Every relation state, one preview each.
 */
class TextUserRelationViewStateProvider : PreviewParameterProvider<TextUserRelationViewState> {
    override val values: Sequence<TextUserRelationViewState> = TextUserRelationViewState.entries.asSequence()
}
