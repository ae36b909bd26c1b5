/*
 * Defines every text style as a default constructor value built by the private style helper, so
 * Theme's plain LipsTypography() call gives the full set. A caller can override a single style
 * with a named argument. Many names hold identical values: body, bodyMedium, mediumTextStyle,
 * regularTextStyle and listItemText are all 14sp normal weight. button, buttonText, labelLarge and
 * emphasizedTextStyle are all 14sp bold, so as data-class values they compare equal.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Sets only size, weight and line height; colour, font family and the other attributes keep their
 * TextStyle defaults. Line height is computed as a Double in sp, so odd sizes give fractions: 13
 * gives 19.5sp, 11 gives 16.5sp and 22 gives 33sp. No style in this file passes lineHeight, and
 * none uses a weight other than Normal or Bold.
 */
private fun style(size: Int, weight: FontWeight = FontWeight.Normal, lineHeight: TextUnit = (size * 1.5).sp) =
    TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = lineHeight)

/**
 * The text styles the screens read from [LipsTheme.typography], under the names they use. Sizes
 * run from 10sp (badges) to 22sp (headlines); line height is one and a half times the size.
 */
@Immutable
data class LipsTypography(
    val headline: TextStyle = style(22, FontWeight.Bold),
    val titleLarge: TextStyle = style(20, FontWeight.Bold),
    val title: TextStyle = style(18, FontWeight.Bold),
    val titleMedium: TextStyle = style(16, FontWeight.Bold),
    val titleSmall: TextStyle = style(14, FontWeight.Bold),
    val subtitle: TextStyle = style(16, FontWeight.Bold),
    val subtitle1: TextStyle = style(14, FontWeight.Bold),
    val bodyLarge: TextStyle = style(16),
    val body: TextStyle = style(14),
    val bodyMedium: TextStyle = style(14),
    val body2: TextStyle = style(13),
    val bodySmall: TextStyle = style(12),
    val largeTextStyle: TextStyle = style(16),
    val mediumTextStyle: TextStyle = style(14),
    val regularTextStyle: TextStyle = style(14),
    val emphasizedTextStyle: TextStyle = style(14, FontWeight.Bold),
    val smallTextStyle: TextStyle = style(12),
    val smallEmphasizedTextStyle: TextStyle = style(12, FontWeight.Bold),
    val listItemText: TextStyle = style(14),
    val label: TextStyle = style(12, FontWeight.Bold),
    val labelLarge: TextStyle = style(14, FontWeight.Bold),
    val chipLabel: TextStyle = style(12),
    val roundChipLabel: TextStyle = style(12, FontWeight.Bold),
    val button: TextStyle = style(14, FontWeight.Bold),
    val buttonSmall: TextStyle = style(12, FontWeight.Bold),
    val buttonText: TextStyle = style(14, FontWeight.Bold),
    val caption: TextStyle = style(12),
    val caption1: TextStyle = style(11),
    val small: TextStyle = style(11),
    val iconItemText: TextStyle = style(10),
    val balloonText: TextStyle = style(12, FontWeight.Bold),
    val badge2: TextStyle = style(10, FontWeight.Bold),
)
