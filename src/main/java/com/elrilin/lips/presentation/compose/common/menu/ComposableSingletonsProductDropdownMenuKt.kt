/*
 * Keeps four fixed composable lambdas built from theme values: two body-styled text labels, one
 * ProductDropdownMenu filled with literal strings and empty callbacks, and a Surface that wraps
 * that menu. Theme colours and string resources are read only when a lambda runs inside
 * composition.
 */
package com.elrilin.lips.presentation.compose.common.menu

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

object ComposableSingletonsProductDropdownMenuKt {
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.edit),
            color = LipsTheme.colors.text.primary,
            style = LipsTheme.typography.body,
        )
    }

    /**
     * This label uses the theme's danger status colour, the same colour ItemType.DANGER maps to.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.product_dropdown_menu_delete),
            color = LipsTheme.colors.status.danger,
            style = LipsTheme.typography.body,
        )
    }

    /**
     * Expanded is fixed to true, so the menu draws open with no state to toggle it.
     */
    val lambda3: @Composable () -> Unit = {
        ProductDropdownMenu(
            expanded = true,
            brandName = "\u30ad\u30e3\u30f3\u30e1\u30a4\u30af",
            productName = "\u30af\u30ea\u30fc\u30df\u30fc\u30bf\u30c3\u30c1\u30e9\u30a4\u30ca\u30fc",
            subtitle = "03 \u30c0\u30fc\u30af\u30d6\u30e9\u30a6\u30f3",
            onDismiss = {},
            onEditClick = {},
            onDeleteClick = {},
        )
    }

    /**
     * lambda3 is read when this lambda runs, not when the object is created.
     */
    val lambda4: @Composable () -> Unit = {
        Surface(content = lambda3)
    }
}
