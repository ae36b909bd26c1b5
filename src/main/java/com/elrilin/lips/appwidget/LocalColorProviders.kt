package com.elrilin.lips.appwidget

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/**
 * The widget palette in composition. Without a provider the light palette applies: white
 * background, near-black text, grey dividers and secondary text, white text on the gradient.
 */
val LocalColorProviders = staticCompositionLocalOf {
    ColorProviders(
        onGradient = ColorProvider(Color(0xFFFFFFFF)),
        background = ColorProvider(Color(0xFFFFFFFF)),
        onBackground = ColorProvider(Color(0xFF222222)),
        onBackgroundDivider = ColorProvider(Color(0xFFE7E7E7)),
        onBackgroundVariant = ColorProvider(Color(0xFF777777)),
    )
}
