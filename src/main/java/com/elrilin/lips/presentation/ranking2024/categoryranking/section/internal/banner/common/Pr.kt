/*
 * Draws a small rounded label holding a localized text, with the inactive background color and the
 * secondary text color. The text style is body7 cut down to 9sp, and its vertical spacing is
 * trimmed so that the modifier padding alone sets the gap around the glyphs.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
internal fun prLabel() {
    val text = stringResource(id = R.string.pr_label)
    // Turning off font padding and trimming the line height at both ends removes the extra space
    // above and below the text, so the 3dp top and 2dp bottom padding set the visible gap.
    val textStyle = LipsTheme.typography.body7.copy(
        fontSize = 9.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        )
    )
    // Modifier order matters here: background comes first, so it fills the whole area. sizeIn
    // keeps even a very short text at least 20 by 14dp, and the padding sits inside that size,
    // leaving the text 8dp less width and 5dp less height.
    FixedFontText(
        text = text,
        modifier = Modifier
            .background(
                color = LipsTheme.colors.background.inactive,
                shape = RoundedCornerShape(4.dp)
            )
            .sizeIn(
                minWidth = 20.dp,
                minHeight = 14.dp
            )
            .padding(
                start = 4.dp,
                end = 4.dp,
                top = 3.dp,
                bottom = 2.dp
            ),
        style = textStyle,
        color = LipsTheme.colors.objectColors.secondary
    )
}
