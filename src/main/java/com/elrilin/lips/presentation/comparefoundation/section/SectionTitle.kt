/*
 * Renders a section heading in the theme's main object color and headline4 style. The 8dp bottom
 * padding is appended after the caller's modifier, so it sits inside any padding the caller adds.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.padding(bottom = 8.dp),
        text = title,
        color = LipsTheme.colors.objectColors.main,
        style = LipsTheme.typography.headline4,
    )
}
