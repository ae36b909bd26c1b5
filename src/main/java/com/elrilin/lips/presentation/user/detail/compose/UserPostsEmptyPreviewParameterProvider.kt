/*
 * Feeds a preview both Boolean values, false then true, so each isOwner branch gets rendered.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class UserPostsEmptyPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(
        false,
        true,
    )
}
