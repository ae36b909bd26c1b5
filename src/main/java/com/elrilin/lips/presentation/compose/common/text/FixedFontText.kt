/*
 * Draws Material3 text whose size stays fixed when the user changes the system font scale. It
 * reads the current density, divides the style's font size by its font scale and passes the result
 * as an explicit fontSize, which takes precedence over the size inside style. All other arguments
 * go straight to Text.
 */
package com.elrilin.lips.presentation.compose.common.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.elrilin.lips.presentation.compose.theme.Theme

@Composable
fun FixedFontText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    align: TextAlign? = null,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // The style must carry a concrete sp font size, because its numeric value is what gets
    // divided. For example, 16sp at a font scale of 1.25 becomes 12.8sp, which the scale brings
    // back to 16 on screen.
    val density = LocalDensity.current
    // Divide by the font scale so the text keeps its size regardless of the system font setting
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = (style.fontSize.value / density.fontScale).sp,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
        textAlign = align,
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewFixeFontText() {
    Theme {
    }
}
