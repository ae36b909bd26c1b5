/*
 * Feeds two title strings to previews, one Japanese and one English, each rendered separately.
 */
package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewTrendingPostsTitleProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String> = sequenceOf(
        "トレンド",
        "Trending Posts",
    )
}
