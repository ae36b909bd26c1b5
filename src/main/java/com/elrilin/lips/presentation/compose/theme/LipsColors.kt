/*
 * Defines the colour model and its two palettes. Theme picks lightLipsColors() or darkLipsColors()
 * by darkTheme, provides the result through LocalLipsColors, and copies some fields (primary,
 * surface, outline, background.primary, text.primary, status.danger and others) into Material's
 * colour scheme. Both builders fill every field. The role groups set only the roles listed, so any
 * other role read from a group comes back as Color.Unspecified. Several fields repeat the same
 * colour under different names, so changing one does not change the others.
 */
package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours the screens read from [LipsTheme.colors]: single colours, and groups of roles
 * ([LipsColorGroup]) such as [text] or [accent]. [lightLipsColors] and [darkLipsColors] are the
 * two palettes.
 */
@Immutable
data class LipsColors(
    val primary: Color,
    val onPrimary: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val outline: Color,
    val border: Color,
    val icon: Color,
    val placeholder: Color,
    val highlight: Color,
    val badge: Color,
    val dark6: Color,
    val footerButton: Color,
    val backgroundSecondary: Color,
    val roundChipBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textSub: Color,
    val background: LipsBackgroundColors,
    val text: LipsColorGroup,
    val content: LipsColorGroup,
    val secondary: LipsColorGroup,
    val tertiary: LipsColorGroup,
    val neutral: LipsColorGroup,
    val accent: LipsColorGroup,
    val brand: LipsColorGroup,
    val status: LipsColorGroup,
    val positive: LipsColorGroup,
    val negative: LipsColorGroup,
    val switch: LipsColorGroup,
    val searchBar: LipsColorGroup,
    val appBar: LipsColorGroup,
    val iconColors: LipsColorGroup,
    val buttonColors: LipsColorGroup,
    val starOnColors: LipsColorGroup,
    val starOffColors: LipsColorGroup,
) {
    /** The text colours, under the name the link styles read. */
    val textColors: LipsColorGroup
        get() = text
}

/**
 * These are shared swatches in ARGB form, where the leading FF is full opacity. The Gray numbers
 * run opposite to lightness: Gray03 (channels 0xF7) is the lightest and Gray50 (0x77) the darkest.
 * Black is 0x222222. The dark palette uses a separate 0xFF000000 literal for backgroundSecondary
 * and elevationLow, so editing Black leaves those two unchanged.
 */
private val Black = Color(0xFF222222)
private val White = Color(0xFFFFFFFF)
private val Gray50 = Color(0xFF777777)
private val Gray30 = Color(0xFFAAAAAA)
private val Gray20 = Color(0xFFCDCDCD)
private val Gray10 = Color(0xFFE7E7E7)
private val Gray05 = Color(0xFFF2F2F2)
private val Gray03 = Color(0xFFF7F7F7)
/**
 * Pink, Green and Yellow are used unchanged by both palettes.
 */
private val Pink = Color(0xFFFF75C2)
/**
 * Red is the badge colour in both palettes. The dark palette uses a 0xFFF85477 literal instead for
 * accent, danger and negative.
 */
private val Red = Color(0xFFF8436A)
/**
 * Blue is only the light palette's link colour; dark links use their own literal.
 */
private val Blue = Color(0xFF2A6AF4)
private val Green = Color(0xFF4DB531)
private val Yellow = Color(0xFFFFD157)

/**
 * Builds a new LipsColors on each call, and Theme calls it each time it composes; two results are
 * equal as data classes. Same-valued slots that must be changed together: outline and border are
 * both Gray10, highlight and background.attention repeat the same literal, and textSecondary,
 * textSub and text.secondary are all Gray50. Example of a left-out role: accent sets only main,
 * secondary and required, so accent.primary is Color.Unspecified.
 */
fun lightLipsColors(): LipsColors = LipsColors(
    primary = Black,
    onPrimary = White,
    surface = White,
    onSurface = Black,
    surfaceVariant = Gray03,
    onSurfaceVariant = Gray50,
    outline = Gray10,
    border = Gray10,
    icon = Black,
    placeholder = Gray05,
    highlight = Color(0xFFFFF7F9),
    badge = Red,
    dark6 = Color(0xFF666666),
    footerButton = Black,
    backgroundSecondary = Gray03,
    roundChipBackground = Gray05,
    textPrimary = Black,
    textSecondary = Gray50,
    textTertiary = Gray30,
    textSub = Gray50,
    background = LipsBackgroundColors(
        elevationHigh = White,
        elevationLow = Gray03,
        primary = White,
        surface = Gray03,
        inactive = Gray20,
        attention = Color(0xFFFFF7F9),
        info = Color(0xFFF7FDFF),
        positive = Color(0xFFF5FCF2),
    ),
    text = LipsColorGroup(
        primary = Black, secondary = Gray50, tertiary = Gray30, hint = Gray20,
        disabled = Gray20, inverse = White, link = Blue,
    ),
    content = LipsColorGroup(primary = Black, secondary = Gray50, tertiary = Gray20),
    secondary = LipsColorGroup(base = White, main = Gray50, dark = Gray50, light = Gray10, contrast = Black),
    tertiary = LipsColorGroup(base = Gray20, main = Gray20, dark = Gray50, light = Gray05, contrast = Black),
    neutral = LipsColorGroup(base = Gray10, main = Gray50, dark = Black, light = Gray05, contrast = Black),
    accent = LipsColorGroup(main = Pink, secondary = Red, required = Red),
    brand = LipsColorGroup(primary = Pink, container = Color(0xFFFFF0F8)),
    status = LipsColorGroup(danger = Red),
    positive = LipsColorGroup(text = Green),
    negative = LipsColorGroup(text = Red),
    switch = LipsColorGroup(thumb = White, track = Black),
    searchBar = LipsColorGroup(container = Gray05),
    appBar = LipsColorGroup(container = White),
    iconColors = LipsColorGroup(tint = Black),
    buttonColors = LipsColorGroup(primary = Black, main = Black, dark = Gray20, light = White, base = White),
    starOnColors = LipsColorGroup(ratingStarOn = Yellow),
    starOffColors = LipsColorGroup(ratingStarOff = Gray20),
)

/**
 * Mirrors the light builder field by field with dark values. The switch thumb and track swap:
 * Black on White here, White on Black in the light palette. The 0xFF29191D literal appears three
 * times, as highlight, background.attention and brand.container. 0xFF1C1C1C serves surface,
 * elevationHigh, background.primary, appBar.container and the light and base button roles.
 * textSecondary, textSub and text.secondary share 0xFFC0C0C0.
 */
fun darkLipsColors(): LipsColors = LipsColors(
    primary = White,
    onPrimary = Black,
    surface = Color(0xFF1C1C1C),
    onSurface = White,
    surfaceVariant = Color(0xFF303030),
    onSurfaceVariant = Color(0xFFC0C0C0),
    outline = Color(0xFF333333),
    border = Color(0xFF333333),
    icon = White,
    placeholder = Color(0xFF303030),
    highlight = Color(0xFF29191D),
    badge = Red,
    dark6 = Color(0xFF999999),
    footerButton = White,
    backgroundSecondary = Color(0xFF000000),
    roundChipBackground = Color(0xFF303030),
    textPrimary = White,
    textSecondary = Color(0xFFC0C0C0),
    textTertiary = Color(0xFF999999),
    textSub = Color(0xFFC0C0C0),
    background = LipsBackgroundColors(
        elevationHigh = Color(0xFF1C1C1C),
        elevationLow = Color(0xFF000000),
        primary = Color(0xFF1C1C1C),
        surface = Color(0xFF303030),
        inactive = Color(0xFF333333),
        attention = Color(0xFF29191D),
        info = Color(0xFF0E1E24),
        positive = Color(0xFF13200F),
    ),
    text = LipsColorGroup(
        primary = White, secondary = Color(0xFFC0C0C0), tertiary = Color(0xFF999999),
        hint = Color(0xFF777777), disabled = Color(0xFF777777), inverse = Black, link = Color(0xFF41BFF2),
    ),
    content = LipsColorGroup(primary = White, secondary = Color(0xFFC0C0C0), tertiary = Color(0xFF777777)),
    secondary = LipsColorGroup(base = Black, main = Color(0xFFC0C0C0), dark = Color(0xFF999999), light = Color(0xFF333333), contrast = White),
    tertiary = LipsColorGroup(base = Color(0xFF777777), main = Color(0xFF777777), dark = Color(0xFFC0C0C0), light = Color(0xFF303030), contrast = White),
    neutral = LipsColorGroup(base = Color(0xFF333333), main = Color(0xFFC0C0C0), dark = White, light = Color(0xFF303030), contrast = White),
    accent = LipsColorGroup(main = Pink, secondary = Color(0xFFF85477), required = Color(0xFFF85477)),
    brand = LipsColorGroup(primary = Pink, container = Color(0xFF29191D)),
    status = LipsColorGroup(danger = Color(0xFFF85477)),
    positive = LipsColorGroup(text = Green),
    negative = LipsColorGroup(text = Color(0xFFF85477)),
    switch = LipsColorGroup(thumb = Black, track = White),
    searchBar = LipsColorGroup(container = Color(0xFF303030)),
    appBar = LipsColorGroup(container = Color(0xFF1C1C1C)),
    iconColors = LipsColorGroup(tint = White),
    buttonColors = LipsColorGroup(primary = White, main = White, dark = Color(0xFF333333), light = Color(0xFF1C1C1C), base = Color(0xFF1C1C1C)),
    starOnColors = LipsColorGroup(ratingStarOn = Yellow),
    starOffColors = LipsColorGroup(ratingStarOff = Color(0xFF555555)),
)
