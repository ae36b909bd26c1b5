/*
 * Ties each button variant to a colour set, a size set from Sizes and one of the *TextStyle
 * resolvers, which is called with the enabled flag during composition. Only PrimaryNormal and
 * PrimarySmall return a different style when disabled; every other resolver ignores the flag.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A button's look: its [colors], its [sizes] (normal or small) and its text style, which some
 * types make lighter when disabled.
 */
internal enum class ButtonType(
    val colors: Colors,
    val sizes: Sizes,
    private val style: @Composable (enabled: Boolean) -> TextStyle,
) {
    /**
     * Example: PrimaryNormal gets the 14sp bold emphasized style when enabled and the 14sp
     * normal-weight regular style when disabled, so only the weight changes.
     */
    PrimaryNormal(Colors.Primary, Sizes.Normal, { PrimaryNormalTextStyle.resolveTextStyle(it) }),
    PrimarySmall(Colors.Primary, Sizes.Small, { PrimarySmallTextStyle.resolveTextStyle(it) }),
    SecondaryNormal(Colors.Secondary, Sizes.Normal, { SecondaryNormalTextStyle.resolveTextStyle(it) }),
    SecondarySmall(Colors.Secondary, Sizes.Small, { SecondarySmallTextStyle.resolveTextStyle(it) }),
    PrimaryInactiveSmall(Colors.PrimaryInactive, Sizes.Small, { PrimaryInactiveSmallTextStyle.resolveTextStyle(it) }),
    FunctionalNormal(Colors.Functional, Sizes.Normal, { FunctionalNormalTextStyle.resolveTextStyle(it) }),
    FunctionalSmall(Colors.Functional, Sizes.Small, { FunctionalSmallTextStyle.resolveTextStyle(it) }),
    ;

    /**
     * This is composable because each resolver reads the theme's typography through LipsTheme, so
     * it can only be called during composition.
     */
    @Composable
    fun textStyle(enabled: Boolean): TextStyle = style(enabled)

    /**
     * Sizes in dp. minHeight includes the vertical padding.
     */
    enum class Sizes(
        val minHeight: Dp,
        val horizontalPadding: Dp,
        val verticalPadding: Dp,
        val iconSize: Dp,
    ) {
        // The minimum height counts the padding. Normal leaves 44 − 2×10 = 24dp for content, room
        // for its 20dp icon. Small leaves 32 − 2×6 = 20dp for its 16dp icon.
        Normal(minHeight = 44.dp, horizontalPadding = 16.dp, verticalPadding = 10.dp, iconSize = 20.dp),
        Small(minHeight = 32.dp, horizontalPadding = 12.dp, verticalPadding = 6.dp, iconSize = 16.dp),
    }
}
