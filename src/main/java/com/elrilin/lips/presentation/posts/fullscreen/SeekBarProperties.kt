package com.elrilin.lips.presentation.posts.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * 재생 중 / 일시 정지 상태에서 시크바의 표시 스타일을 정의하는 시각 속성 스펙
 *
 * - [barHeight]    : 시크바 트랙의 두께
 * - [thumbSize]    : 썸의 크기
 * - [progressColor]: 진행 구간을 채우는 색상
 * - [thumbColor]   : 썸의 색상
 */
sealed class SeekBarProperties private constructor(
    val barHeight: Dp,
    val thumbSize: Dp,
    val progressColor: @Composable () -> Color,
    val thumbColor: @Composable () -> Color,
) {
    /** 재생 중 상태 전용 스타일 */
    object PLAYING : SeekBarProperties(
        barHeight     = 2.dp,
        thumbSize     = 4.dp,
        progressColor = { LipsTheme.colors.alpha.whiteAlpha40 },
        thumbColor    = { LipsTheme.colors.alpha.whiteAlpha40 }
    )

    /** 정지 상태 전용 스타일 */
    object PAUSED : SeekBarProperties(
        barHeight     = 6.dp,
        thumbSize     = 12.dp,
        progressColor = { LipsTheme.colors.objectColors.white },
        thumbColor    = { LipsTheme.colors.objectColors.white }
    )

    /**
     * defaultPlaying is the same PLAYING object, declared with the PLAYING type rather than
     * SeekBarProperties. The constructor is private, so PLAYING and PAUSED are the only instances,
     * and a when over them needs no else branch.
     */
    companion object {
        /** 재생 중 기본 속성 싱글턴 */
        val defaultPlaying: PLAYING = PLAYING
    }
}
