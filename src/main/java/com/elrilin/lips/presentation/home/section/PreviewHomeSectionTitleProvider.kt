/*
 * Supplies two title and subtitle pairs to previews, each paired with a no-op show-more callback.
 */
package com.elrilin.lips.presentation.home.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewHomeSectionTitleProvider : PreviewParameterProvider<PreviewHomeSectionTitleProvider.Param> {
    override val values = sequenceOf(
        Param(title = "トレンド", subTitle = "ほかよりいいね", onClickShowMore = {}),
        Param(title = "人気", subTitle = "売れ筋ランキング", onClickShowMore = {}),
    )

    /**
     * subTitle and onClickShowMore are nullable, though both samples set them.
     */
    data class Param(
        val title: String,
        val subTitle: String?,
        val onClickShowMore: (() -> Unit)?,
    )
}
