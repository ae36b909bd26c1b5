/*
 * Feeds every TextUserRelationViewState entry, in declaration order, to Compose previews so each
 * style renders once.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class TextUserRelationViewStatePreviewParameterProvider :
    PreviewParameterProvider<TextUserRelationViewState> {
    override val values = TextUserRelationViewState.values().asSequence()
}
