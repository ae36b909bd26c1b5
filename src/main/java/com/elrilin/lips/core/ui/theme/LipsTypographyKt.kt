/*
 * Keeps the typography composition local private and exposes it through a getter; reading it
 * without a provider throws.
 */
@file:JvmName("LipsTypographyKt")

package com.elrilin.lips.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local makes every composable under the provider recompose when the provided value
 * changes.
 */
private val LocalTypography = staticCompositionLocalOf<LipsTypography> {
    noProvidedTypography()
}

private fun noProvidedTypography(): Nothing {
    error("Not Provides Colors")
}

fun getLocalTypography(): ProvidableCompositionLocal<LipsTypography> {
    return LocalTypography
}
