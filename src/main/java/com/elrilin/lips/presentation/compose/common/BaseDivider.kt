package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * A 1dp hairline across the width, in the theme's border colour unless [color] is given.
 */
@Composable
fun BaseDivider(
    modifier: Modifier = Modifier,
    color: Color = LipsTheme.colors.border,
) {
    HorizontalDivider(
        modifier = modifier.height(1.dp),
        thickness = 1.dp,
        color = color,
    )
}
