/*
 * Provides horizontal and vertical 1 dp separator lines, both in the theme's separation border
 * color. Each one appends its size and color after whatever Modifier the caller passes.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun LipsDivider(modifier: Modifier = Modifier) {

    Divider(
        modifier = modifier.height(1.dp),
        color = LipsTheme.colors.border.separation,
    )
}

@Composable
fun LipsVerticalDivider(modifier: Modifier = Modifier) {
    // The vertical line is a filled Box rather than the horizontal Divider used above, and it
    // takes all the height its parent allows.
    Box(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(color = LipsTheme.colors.border.separation)
    )
}
