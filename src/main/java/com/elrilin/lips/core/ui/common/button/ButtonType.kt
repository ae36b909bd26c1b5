package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * A button's look: its [colors] and one of two sizes, normal or small.
 */
internal enum class ButtonType(
    val colors: Colors,
    val dimens: Dimens,
) {
    PrimaryNormal(Colors.Primary, Dimens.Normal),
    PrimarySmall(Colors.Primary, Dimens.Small),
    PrimaryInactiveSmall(Colors.PrimaryInactive, Dimens.Small),
    SecondaryNormal(Colors.Secondary, Dimens.Normal),
    SecondarySmall(Colors.Secondary, Dimens.Small),
    FunctionalNormal(Colors.Functional, Dimens.Normal),
    FunctionalSmall(Colors.Functional, Dimens.Small),
    ;

    /**
     * Sizes in dp. minHeight includes the vertical padding.
     */
    enum class Dimens(
        val minHeight: Dp,
        val horizontalPadding: Dp,
        val verticalPadding: Dp,
        val iconSize: Dp,
    ) {
        Normal(minHeight = 40.dp, horizontalPadding = 16.dp, verticalPadding = 8.dp, iconSize = 20.dp),
        Small(minHeight = 32.dp, horizontalPadding = 12.dp, verticalPadding = 6.dp, iconSize = 16.dp),
    }

    /**
     * Bold body text, smaller for small buttons. The colour is set by the caller, so [enabled]
     * does not change the style.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun textStyle(enabled: Boolean): TextStyle = when (dimens) {
        Dimens.Normal -> LipsTheme.typography.body5Bold
        Dimens.Small -> LipsTheme.typography.body6Bold
    }
}
