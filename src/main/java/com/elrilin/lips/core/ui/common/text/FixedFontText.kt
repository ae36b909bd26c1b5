package com.elrilin.lips.core.ui.common.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Text whose font size ignores the user's font scale setting.
 */
@Composable
fun FixedFontText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // fontScale is the user's font size multiplier, e.g. 1.3 when text is set larger than default.
    val scaling = LocalDensity.current.fontScale
    // The explicit fontSize overrides style.fontSize. Example: a 14sp style at fontScale 1.3 is
    // passed as about 10.77sp, which the scale brings back to 14sp on screen.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        // Divide by the font scale so the rendered size stays the style's size
        fontSize = (style.fontSize.value / scaling).sp,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
        overflow = overflow,
        textAlign = textAlign
    )
}

// Sample content showing the text with the theme's typography
internal val fixedFontTextSample: @Composable () -> Unit = {
    FixedFontText(
        text = "Text",
        style = LipsTheme.typography.body5
    )
}
