/*
 * Chooses one of two small theme text styles according to the enabled flag passed in.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object PrimarySmallTextStyle {

    /**
     * True yields the small emphasized style and false the plain small style, read from the
     * current typography.
     */
    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = if (enabled) {
        LipsTheme.typography.smallEmphasizedTextStyle
    } else {
        LipsTheme.typography.smallTextStyle
    }
}
