/*
 * Builds the app's Compose theme: the dark flag picks one of two fixed Lips palettes, which is
 * then mapped onto a Material 3 color scheme. The palette is provided together with typography and
 * the presentation theme's own colour and typography locals, and then MaterialTheme wraps the
 * content. The palettes stay private, so other code reaches the colours only through the local
 * that getLocalLipsColors returns, and that local holds a value only inside LipsTheme.
 */
package com.elrilin.lips.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.presentation.compose.theme.LipsTypography as PresentationLipsTypography
import com.elrilin.lips.presentation.compose.theme.LocalLipsColors as PresentationColors
import com.elrilin.lips.presentation.compose.theme.LocalLipsTypography as PresentationTypography
import com.elrilin.lips.presentation.compose.theme.darkLipsColors
import com.elrilin.lips.presentation.compose.theme.lightLipsColors

/**
 * This local has no usable default: reading it with no LipsTheme above goes to defaultLipsColors
 * and fails, so a missing provider shows up at once rather than as wrong colours. Using
 * compositionLocalOf means a change of palette recomposes only the composables that read it.
 */
private val LocalLipsColors = compositionLocalOf { defaultLipsColors() }

/**
 * Every group is filled by position, so each Color lands in the constructor parameter at the same
 * index, and reordering an entry moves it to another slot. The light and dark palettes share some
 * entries and differ in others, so change both together when a slot changes.
 */
private val LightLipsColors = LipsColors(
    background = LipsBackgroundColors(
        Color(0xFFFFFFFF),
        Color(0xFFFAFAFA),
        Color(0xFFFFFFFF),
        Color(0xFFF7F7F7),
        Color(0xFFE5E5E5),
        Color(0xFFFFF7F9),
        Color(0xFFFFFDF7),
        Color(0xFFF7FDFF),
    ),
    objectColors = LipsObjectColors(
        Color(0xFF000000),
        Color(0xFF777777),
        Color(0xFFCDCDCD),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
    ),
    border = LipsBorderColors(Color(0x0D222222)),
    expressive = LipsExpressiveColors(
        Color(0xFFFF7A45),
        Color(0xFFFFD157),
        Color(0xFF4DB531),
        Color(0xFF41BFF2),
        Color(0xFF2A6AF4),
        Color(0xFFAD8DFE),
        Color(0xFFFF75C2),
        Color(0xFFF8436A),
    ),
    alpha = LipsAlphaColors(
        Color(0x99222222),
        Color(0x66222222),
        Color(0x1A222222),
        Color(0xE6FFFFFF),
        Color(0x28FFFFFF),
        Color(0x80222222),
    ),
    thirdParty = LipsThirdPartyColors(),
)

/**
 * Same layout as LightLipsColors, slot for slot; LipsTheme picks between the two only through
 * darkTheme.
 */
private val DarkLipsColors = LipsColors(
    background = LipsBackgroundColors(
        Color(0xFF1C1C1C),
        Color(0xFF000000),
        Color(0xFF1C1C1C),
        Color(0xFF303030),
        Color(0xFF333333),
        Color(0xFF29191D),
        Color(0xFF262113),
        Color(0xFF0E1E24),
    ),
    objectColors = LipsObjectColors(
        Color(0xFFFFFFFF),
        Color(0xFFC0C0C0),
        Color(0xFF999999),
        Color(0xFF222222),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
    ),
    border = LipsBorderColors(Color(0x1AFFFFFF)),
    expressive = LipsExpressiveColors(
        Color(0xFFFF7A45),
        Color(0xFFFFD157),
        Color(0xFF4DB531),
        Color(0xFF0F9FD9),
        Color(0xFF41BFF2),
        Color(0xFFAD8DFE),
        Color(0xFFFF75C2),
        Color(0xFFF85477),
    ),
    alpha = LipsAlphaColors(
        Color(0x99222222),
        Color(0x66222222),
        Color(0x1A222222),
        Color(0xE6FFFFFF),
        Color(0x28FFFFFF),
        Color(0xCC222222),
    ),
    thirdParty = LipsThirdPartyColors(),
)

/**
 * Called only when LocalLipsColors is read with nothing provided; error throws
 * IllegalStateException, so no LipsColors is ever returned.
 */
private fun defaultLipsColors(): LipsColors {
    error("Not Provides Colors")
}

/**
 * darkTheme follows the system setting unless the caller passes it; for example, true forces
 * DarkLipsColors whatever the device uses.
 */
@Composable
fun LipsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both branches map the same Lips fields onto Material slots, so Material components follow
    // whichever Lips palette is chosen. onPrimary takes objectColors.reverse so text stays
    // readable on primary.
    val (colors, colorScheme) = if (darkTheme) {
        // let pairs the palette with the scheme built from it, so the destructured colors and
        // colorScheme always come from the same palette.
        DarkLipsColors.let {
            it to darkColorScheme(
                primary = it.objectColors.main,
                onPrimary = it.objectColors.reverse,
                background = it.background.elevationHigh,
                surface = it.background.surface,
                onBackground = it.objectColors.main,
                onSurface = it.objectColors.main,
            )
        }
    } else {
        LightLipsColors.let {
            it to lightColorScheme(
                primary = it.objectColors.main,
                onPrimary = it.objectColors.reverse,
                background = it.background.elevationHigh,
                surface = it.background.surface,
                onBackground = it.objectColors.main,
                onSurface = it.objectColors.main,
            )
        }
    }
    // A fresh LipsTypography is built on each run of LipsTheme and provided through the local that
    // getLocalTypography returns.
    val pretendard = LipsTypography()

    // Colors and typography are provided together, so anything under LipsTheme can read both;
    // the presentation theme's locals too, for the components that read that LipsTheme. Texts and
    // icons that give no colour take the palette's main object colour (black in light, as
    // Material's default), so they read on the dark palette's backgrounds too.
    CompositionLocalProvider(
        LocalLipsColors provides colors,
        getLocalTypography() provides pretendard,
        PresentationColors provides if (darkTheme) darkLipsColors() else lightLipsColors(),
        PresentationTypography provides PresentationLipsTypography(),
        LocalContentColor provides colors.objectColors.main,
        MaterialLocalContentColor provides colors.objectColors.main,
    ) {
        // MaterialTheme sits inside the providers, so the content sees both the Lips locals and
        // the mapped Material scheme.
        LipsThemeContent(colorScheme, content)
    }
}

@Composable
private fun LipsThemeContent(
    colorScheme: ColorScheme,
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

/**
 * Callers read getLocalLipsColors().current under LipsTheme to get the active palette; outside it,
 * the read throws.
 */
fun getLocalLipsColors(): ProvidableCompositionLocal<LipsColors> = LocalLipsColors
