package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radius tokens of the Lips theme, read through [LipsTheme.borderRadius].
 */
@Immutable
data class LipsBorderRadius(
    val xl: Dp = 16.dp,
)
