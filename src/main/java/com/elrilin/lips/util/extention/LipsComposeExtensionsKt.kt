package com.elrilin.lips.util.extention

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Cancels the user's font scale: 16f at fontScale 1.25 gives 12.8.sp.
 */
@Composable
@ReadOnlyComposable
fun Float.toSp() = (this / LocalConfiguration.current.fontScale).sp

/**
 * The dp size in sp that draws at that size whatever the font scale, for text placeholders.
 */
@Composable
@ReadOnlyComposable
fun Dp.toSp() = value.toSp()
