package com.elrilin.lips.presentation.posts.fullscreen

import android.content.Context
import androidx.compose.ui.unit.Dp
import com.elrilin.lips.util.ViewUtils

object FullScreenMovieSlider {
    /**
     * The height is taken in dp.
     */
    val sliderSize = Dp(movieSeekBarHeight())

    /**
     * The dp value is cut to an Int before conversion, so 12.5 dp is treated as 12 dp.
     */
    fun sliderSizeInPixels(context: Context): Int = ViewUtils.dpToPx(
        context,
        sliderSize.value.toInt()
    )
}

/**
 * The slider's height in dp: twice the largest thumb, the paused one, so that it has room to be
 * touched.
 */
internal fun movieSeekBarHeight(): Float = SeekBarProperties.PAUSED.thumbSize.value * 2
