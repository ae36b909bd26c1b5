package com.elrilin.lips.appwidget

import androidx.compose.runtime.Composable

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
