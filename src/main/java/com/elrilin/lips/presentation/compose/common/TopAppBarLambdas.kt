/*
 * Builds fixed sample top app bars: a two-item overflow menu with no-op clicks for
 * LipsTopAppBarWithMenu, and LipsTopAppBarFull given only fixed strings and empty lambdas.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.core.ui.common.LipsTopAppBarWithMenu

/**
 * Empty, so choosing either menu item does nothing.
 */
internal fun TopAppBarMenuClick1() {}

internal fun TopAppBarMenuClick2() {}

@Composable
internal fun TopAppBarLambda13() {
    Icon(
        Icons.Rounded.MoreVert,
        contentDescription = "Localized description"
    )
}

@Composable
internal fun TopAppBarLambda14() {
    Text("Hoge")
}

// Items of the app bar's overflow menu
@Composable
internal fun ColumnScope.TopAppBarLambda15() {
    // Function references pass the no-op handlers as onClick.
    DropdownMenuItem(text = { TopAppBarLambda13() }, onClick = ::TopAppBarMenuClick1)
    DropdownMenuItem(text = { TopAppBarLambda14() }, onClick = ::TopAppBarMenuClick2)
}

@Composable
internal fun TopAppBarLambda16() {
    // Calling the ColumnScope extension here requires that this menu lambda has a ColumnScope
    // receiver.
    LipsTopAppBarWithMenu("App Bar Title", { TopAppBarLambda15() })
}

@Composable
internal fun TopAppBarLambda17() {
    // Both lambdas are empty, so invoking either does nothing.
    LipsTopAppBarFull(
        "App Bar Title",
        "テキスト",
        {},
        {}
    )
}
