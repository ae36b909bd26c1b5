/*
 * Carries a playback position in milliseconds, a percent progress value and a duration in seconds.
 */
package com.elrilin.lips.presentation.posts.fullscreen

data class MovieProgressState(
    val currentPosition: Long,
    val progressPercent: Float,
    val contentDurationSeconds: Float = 0f,
) {
    /**
     * Divides by 1000, so 1500 ms becomes 1.5 seconds.
     */
    val currentPositionSeconds = currentPosition / 1000f
}
