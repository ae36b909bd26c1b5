/*
 * Holds the five Glance colour providers the widget draws with: one for content on the gradient,
 * and four for the background and content on it.
 */
package com.elrilin.lips.appwidget

import androidx.glance.unit.ColorProvider

data class ColorProviders(
    val onGradient: ColorProvider,
    val background: ColorProvider,
    val onBackground: ColorProvider,
    val onBackgroundDivider: ColorProvider,
    val onBackgroundVariant: ColorProvider,
)
