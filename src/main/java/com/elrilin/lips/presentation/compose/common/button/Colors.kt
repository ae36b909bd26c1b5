/*
 * Maps each button style to six theme colours, one each for background, border and text in the
 * enabled and disabled states. Each colour is stored as a composable lambda, so the LipsTheme
 * lookup runs only when a caller invokes it inside composition. The three getters select a lambda
 * by the enabled flag and return it without invoking it.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * Each constructor parameter is a deferred theme read, so an entry holds no Color values of its
 * own.
 */
internal enum class Colors(
    private val enabledBgColor: @Composable () -> Color,
    private val enabledBorderColor: @Composable () -> Color,
    private val enabledTextColor: @Composable () -> Color,
    private val disabledBgColor: @Composable () -> Color,
    private val disabledBorderColor: @Composable () -> Color,
    private val disabledTextColor: @Composable () -> Color
) {
    Primary(
        enabledBgColor = { LipsTheme.colors.buttonColors.main },
        enabledBorderColor = { LipsTheme.colors.buttonColors.main },
        enabledTextColor = { LipsTheme.colors.secondary.base },
        disabledBgColor = { LipsTheme.colors.buttonColors.dark },
        disabledBorderColor = { Color.Transparent },
        disabledTextColor = { LipsTheme.colors.secondary.dark }
    ),
    /**
     * Differs from Primary only in its enabled colours; its disabled set is identical to
     * Primary's.
     */
    Secondary(
        enabledBgColor = { LipsTheme.colors.buttonColors.light },
        enabledBorderColor = { LipsTheme.colors.tertiary.contrast },
        enabledTextColor = { LipsTheme.colors.secondary.contrast },
        disabledBgColor = { LipsTheme.colors.buttonColors.dark },
        disabledBorderColor = { Color.Transparent },
        disabledTextColor = { LipsTheme.colors.secondary.dark }
    ),
    /**
     * Enabled and disabled backgrounds are both buttonColors.dark, so the state shows only through
     * the border and the text colour.
     */
    PrimaryInactive(
        enabledBgColor = { LipsTheme.colors.buttonColors.dark },
        enabledBorderColor = { Color.Transparent },
        enabledTextColor = { LipsTheme.colors.secondary.base },
        disabledBgColor = { LipsTheme.colors.buttonColors.dark },
        disabledBorderColor = { LipsTheme.colors.buttonColors.dark },
        disabledTextColor = { LipsTheme.colors.secondary.dark }
    ),
    /**
     * Background and border stay the same when disabled, so the only visible change is the text
     * dimming to secondary.dark.
     */
    Functional(
        enabledBgColor = { LipsTheme.colors.buttonColors.base },
        enabledBorderColor = { LipsTheme.colors.tertiary.contrast },
        enabledTextColor = { LipsTheme.colors.neutral.contrast },
        disabledBgColor = { LipsTheme.colors.buttonColors.base },
        disabledBorderColor = { LipsTheme.colors.tertiary.contrast },
        disabledTextColor = { LipsTheme.colors.secondary.dark }
    );

    /**
     * For example, Functional.getBgColor(false) returns the buttonColors.base lambda, the same one
     * returned for true.
     */
    @Composable
    fun getBgColor(enabled: Boolean): @Composable () -> Color {
        return if (enabled) enabledBgColor else disabledBgColor
    }

    @Composable
    fun getBorderColor(enabled: Boolean): @Composable () -> Color {
        return if (enabled) enabledBorderColor else disabledBorderColor
    }

    @Composable
    fun getTextColor(enabled: Boolean): @Composable () -> Color {
        return if (enabled) enabledTextColor else disabledTextColor
    }
}
