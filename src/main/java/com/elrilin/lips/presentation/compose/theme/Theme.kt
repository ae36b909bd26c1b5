package com.elrilin.lips.presentation.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.elrilin.lips.core.ui.theme.LipsTheme as CoreLipsTheme

/**
 * With no [Theme] above the reader, these fail: the colours and text styles exist only inside it.
 */
val LocalLipsColors = staticCompositionLocalOf<LipsColors> { error("No LipsColors provided: wrap the content in Theme") }

val LocalLipsTypography = staticCompositionLocalOf<LipsTypography> { error("No LipsTypography provided: wrap the content in Theme") }

/**
 * Provides the light or dark [LipsColors] and the [LipsTypography] to [content], and maps the
 * palette onto Material's slots so Material components follow it.
 */
@Composable
fun Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkLipsColors() else lightLipsColors()
    val scheme = if (darkTheme) darkColorScheme() else lightColorScheme()
    // Inside the core.ui theme, so that the components reading that LipsTheme (StatusButton) find
    // its colours and text styles too.
    CoreLipsTheme(darkTheme) {
        CompositionLocalProvider(
            LocalLipsColors provides colors,
            LocalLipsTypography provides LipsTypography(),
        ) {
            MaterialTheme(
                colorScheme = scheme.copy(
                    primary = colors.primary,
                    onPrimary = colors.onPrimary,
                    background = colors.background.primary,
                    onBackground = colors.text.primary,
                    surface = colors.surface,
                    onSurface = colors.onSurface,
                    surfaceVariant = colors.surfaceVariant,
                    onSurfaceVariant = colors.onSurfaceVariant,
                    outline = colors.outline,
                    error = colors.status.danger,
                ),
                content = content,
            )
        }
    }
}

/**
 * [Theme] under the theme's own name, as screens call it: `LipsTheme { ... }`.
 */
@Composable
fun LipsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) = Theme(darkTheme, content)
