/*
 * Maps each button style to six theme-color lambdas, one for each of background, border and text
 * in both the enabled and disabled states. A caller picks an entry and passes its enabled flag to
 * one of the three getters. The getter returns a composable lambda, not a Color. LipsTheme is read
 * only when that lambda is invoked inside composition, so the color follows the current theme.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal enum class Colors(
    // Enabled
    private val enabledBgColor: (@Composable () -> Color),
    private val enabledBorderColor: (@Composable () -> Color),
    private val enabledTextColor: (@Composable () -> Color),
    // Disabled
    private val disabledBgColor: (@Composable () -> Color),
    private val disabledBorderColor: (@Composable () -> Color),
    private val disabledTextColor: (@Composable () -> Color),
) {
    Primary(
        // Enabled
        enabledBgColor = PrimaryEnabledBgColor,
        enabledBorderColor = PrimaryEnabledBorderColor,
        enabledTextColor = PrimaryEnabledTextColor,
        // Disabled
        disabledBgColor = PrimaryDisabledBgColor,
        disabledBorderColor = PrimaryDisabledBorderColor,
        disabledTextColor = PrimaryDisabledTextColor,
    ),
    Secondary(
        // Enabled
        enabledBgColor = SecondaryEnabledBgColor,
        enabledBorderColor = SecondaryEnabledBorderColor,
        enabledTextColor = SecondaryEnabledTextColor,
        // Disabled
        disabledBgColor = SecondaryDisabledBgColor,
        disabledBorderColor = SecondaryDisabledBorderColor,
        disabledTextColor = SecondaryDisabledTextColor,
    ),
    /**
     * The background is background.inactive in both states. Enabled pairs it with a transparent
     * border and reverse text; disabled uses an inactive-colored border and tertiary text.
     */
    PrimaryInactive(
        // Enabled
        enabledBgColor = PrimaryInactiveEnabledBgColor,
        enabledBorderColor = PrimaryInactiveEnabledBorderColor,
        enabledTextColor = PrimaryInactiveEnabledTextColor,
        // Disabled
        disabledBgColor = PrimaryInactiveDisabledBgColor,
        disabledBorderColor = PrimaryInactiveDisabledBorderColor,
        disabledTextColor = PrimaryInactiveDisabledTextColor,
    ),
    /**
     * Both states share the same background and border theme values, so only the text changes,
     * from objectColors.main to tertiary.
     */
    Functional(
        // Enabled
        enabledBgColor = FunctionalEnabledBgColor,
        enabledBorderColor = FunctionalEnabledBorderColor,
        enabledTextColor = FunctionalEnabledTextColor,
        // Disabled
        disabledBgColor = FunctionalDisabledBgColor,
        disabledBorderColor = FunctionalDisabledBorderColor,
        disabledTextColor = FunctionalDisabledTextColor,
    );

    /**
     * Returns the lambda itself. For example, Primary.getBgColor(false) yields
     * PrimaryDisabledBgColor, which the caller must still invoke to get background.inactive.
     */
    @Composable
    fun getBgColor(enabled: Boolean): @Composable () -> Color = if (enabled) enabledBgColor else disabledBgColor

    @Composable
    fun getBorderColor(enabled: Boolean): @Composable () -> Color = if (enabled) enabledBorderColor else disabledBorderColor

    @Composable
    fun getTextColor(enabled: Boolean): @Composable () -> Color = if (enabled) enabledTextColor else disabledTextColor
}
