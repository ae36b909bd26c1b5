package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Color tokens of the Lips theme. The flat colors have defaults that may be overridden;
 * the grouped colors ([background], [objectColors], [border], [expressive], [alpha],
 * [thirdParty]) have no defaults and must be supplied.
 */
@Immutable
data class LipsColors(
    val black: Color = Color(0xFF222222),
    val blackAlpha40: Color = Color(0x66222222),
    val blackAlpha50: Color = Color(0x80222222),
    val blackAlpha80: Color = Color(0xCC222222),
    val pureBlackAlpha20: Color = Color(0x33000000),
    val pureBlackAlpha35: Color = Color(0x59000000),
    val pureBlackAlpha40: Color = Color(0x66000000),
    val white: Color = Color(0xFFFFFFFF),
    val whiteAlpha30: Color = Color(0x4DFFFFFF),
    val whiteAlpha40: Color = Color(0x66FFFFFF),
    val whiteAlpha90: Color = Color(0xE6FFFFFF),
    val gray03: Color = Color(0xFFF7F7F7),
    val gray05: Color = Color(0xFFF2F2F2),
    val gray10: Color = Color(0xFFE7E7E7),
    val gray20: Color = Color(0xFFCDCDCD),
    val gray50: Color = Color(0xFF777777),
    val primary: Color = black,
    val backgroundWhite: Color = white,
    val backgroundWhiteAlpha30: Color = whiteAlpha30,
    val backgroundGray: Color = gray03,
    val backgroundBlack: Color = black,
    val backgroundInactive: Color = gray20,
    val borderBgWhite: Color = gray05,
    val borderBgGray: Color = gray10,
    val objectMain: Color = black,
    val objectSecondary: Color = gray50,
    val objectWhite: Color = white,
    val objectTertiary: Color = gray20,
    val mainGradient: Brush = Brush.linearGradient(colors = listOf(Color(0xFFFF7D81), Color(0xFFEBA5E3))),
    val background: LipsBackgroundColors,
    val objectColors: LipsObjectColors,
    val border: LipsBorderColors,
    val expressive: LipsExpressiveColors,
    val alpha: LipsAlphaColors,
    val thirdParty: LipsThirdPartyColors,
)
