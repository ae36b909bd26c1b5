package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing tokens of the Lips theme, read through [LipsTheme.spacing].
 */
@Immutable
data class LipsSpacing(
    val medium: Dp = 16.dp,
    val extraLarge: Dp = 32.dp,
)
