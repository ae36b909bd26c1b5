/*
 * Feeds previews both bookmark states, true then false, so each state renders once.
 */
package com.elrilin.lips.presentation.product.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BookmarkIconPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}
