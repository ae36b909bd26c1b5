/*
 * Declares a post cell footer preview provider whose Params carry text, nickname, liked state and
 * like count, but values is empty.
 */
package com.elrilin.lips.presentation.posts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewPostCellFooterProvider : PreviewParameterProvider<PreviewPostCellFooterProvider.Params> {

    override val values: Sequence<Params> = sequenceOf()

    data class Params(
        val text: String,
        val nickName: String,
        val isLiked: Boolean,
        val likeCount: Int,
    )
}
