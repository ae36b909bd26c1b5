/*
 * Composable accessor that returns LipsTheme.typography.body5 as the primary row body style.
 */
package com.elrilin.lips.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

object DrawerMenuRowTypePrimaryTextStyle {

    @Composable
    fun computeBodyStyle(): TextStyle =
        LipsTheme.typography.body5
}
