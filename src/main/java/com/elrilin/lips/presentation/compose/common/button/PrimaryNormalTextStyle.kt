/*
 * Chooses between two theme text styles according to the enabled flag.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

internal object PrimaryNormalTextStyle {

    /**
     * True gives the emphasized style and false gives the regular style.
     */
    @Composable
    fun resolveTextStyle(enabled: Boolean): TextStyle = if (enabled) {
        LipsTheme.typography.emphasizedTextStyle
    } else {
        LipsTheme.typography.regularTextStyle
    }
}
