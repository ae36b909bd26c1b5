/*
 * Supplies preview inputs for the movie slider. The first is an empty default with no content. The
 * rest fix content time at 100 and progress at 0.3 and vary the playing and dragging flags. The
 * movie tab is on only in the last two.
 */
package com.elrilin.lips.presentation.posts.fullscreen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FullScreenMovieSliderStateProvider : PreviewParameterProvider<FullScreenMovieSliderStateProvider.Param> {
    override val values: Sequence<Param>
        get() =
            sequenceOf(
                // 콘텐츠 없음
                Param(),
                Param(100, 0.3f, false, false, false),
                Param(100, 0.3f, false, true, false),
                Param(100, 0.3f, false, false, true),
                Param(100, 0.3f, false, true, true),
                Param(100, 0.3f, true, true, false),
                Param(100, 0.3f, true, true, true)
            )

    /**
     * Defaults describe the empty state: zero content time, no progress, and every flag off.
     */
    data class Param(
        val contentTime: Long = 0,
        val currentPercent: Float = 0f,
        val isMovieTab: Boolean = false,
        val isPlaying: Boolean = false,
        val isDragging: Boolean = false
    )
}
