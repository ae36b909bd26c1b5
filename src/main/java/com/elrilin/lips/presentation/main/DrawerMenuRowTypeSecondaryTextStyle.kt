/*
 * Composable accessor that returns LipsTheme.typography.body6 as the label style.
 */
package com.elrilin.lips.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

object DrawerMenuRowTypeSecondaryTextStyle {

    @Composable
    fun computeLabelStyle(): TextStyle =
        LipsTheme.typography.body6
}
