/*
 * Renders an optional user label as a single-line text chip that is cut off with an ellipsis, on a
 * rounded background, with the text colour chosen by the system dark theme. A null label draws
 * nothing.
 */
package com.elrilin.lips.presentation.view.item.post

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun WomjView(
    who: String?,
    modifier: Modifier = Modifier
) {
    // Returning early from the composable emits no layout, so callers can pass null directly. An
    // empty string still draws an empty padded chip.
    val user = who ?: return
    // The background is the surface colour in both themes. Only the text colour switches: white in
    // dark mode and secondary in light mode.
    val (bgColor, textColor) =
        if (isSystemInDarkTheme()) {
            LipsTheme.colors.background.surface to LipsTheme.colors.objectColors.white
        } else {
            LipsTheme.colors.background.surface to LipsTheme.colors.objectColors.secondary
        }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        Text(
            text = user,
            color = textColor,
            style = LipsTheme.typography.body6,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(4.dp)
                ).padding(4.dp)
        )
    }
}
