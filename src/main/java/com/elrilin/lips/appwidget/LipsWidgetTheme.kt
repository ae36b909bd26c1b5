package com.elrilin.lips.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider

/**
 * Theme provider do widget
 */
object LipsWidgetTheme {
    /**
     * Reads the nearest LocalColorProviders, so it works only during composition.
     */
    val colors: ColorProviders
        @Composable
        get() = LocalColorProviders.current
}

/**
 * The widget palette: each color has a day and a night value, and the widget host picks one by
 * the system night mode.
 */
private val widgetColorProviders = ColorProviders(
    onGradient = ColorProvider(day = Color(0xFFFFFFFF), night = Color(0xFFFFFFFF)),
    background = ColorProvider(day = Color(0xFFFFFFFF), night = Color(0xFF1C1C1C)),
    onBackground = ColorProvider(day = Color(0xFF222222), night = Color(0xFFFFFFFF)),
    onBackgroundDivider = ColorProvider(day = Color(0xFFE7E7E7), night = Color(0xFF333333)),
    onBackgroundVariant = ColorProvider(day = Color(0xFF777777), night = Color(0xFFC0C0C0)),
)

/**
 * Provides the widget palette to [content], read through [LipsWidgetTheme.colors].
 */
@Composable
fun LipsWidgetTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorProviders provides widgetColorProviders, content = content)
}
