/*
 * Composable accessor that returns LipsTheme.typography.body6 as the caption style. The secondary
 * label style returns the same body6.
 */
package com.elrilin.lips.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

object DrawerMenuRowTypeSectionTitleTextStyle {

    @Composable
    fun computeCaptionStyle(): TextStyle =
        LipsTheme.typography.body6
}
