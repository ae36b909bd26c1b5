/*
 * Shows an occupations string in the secondary object color, stretched to the height the caller
 * allows. When the string is empty it draws nothing at all.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun OccupationsLayout(
    text: String,
    modifier: Modifier = Modifier,
) {
    val occupationsText = text

    // When the text is empty, no Box is emitted, so the caller's modifier and its spacing take no
    // space either.
    if (occupationsText.isNotEmpty()) {
        Box(
            modifier = modifier
                .fillMaxHeight(),
        ) {
            Text(
                text = occupationsText,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
            )
        }
    }
}
