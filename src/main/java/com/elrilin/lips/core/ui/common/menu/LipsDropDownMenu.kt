/*
 * Renders a themed dropdown menu built from LipsMenuItem entries. The public menu draws one row
 * for each item, in list order, and reports which item was tapped through onMenuItemClick. The
 * menu does not close itself when a row is tapped; the caller controls visibility through expanded
 * and onDismiss. Each row takes its color from the item's ItemType and uses it for both the label
 * and the icon.
 */
package com.elrilin.lips.core.ui.common.menu

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun LipsDropDownMenu(
    expanded: Boolean,
    items: List<LipsMenuItem>,
    onDismiss: () -> Unit,
    onMenuItemClick: (LipsMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A focusable popup receives key and back events, so dismissing the menu goes through
    // onDismissRequest.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        properties = PopupProperties(focusable = true),
        containerColor = LipsTheme.colors.background.elevationHigh,
    ) {
        // An empty list produces an open menu with no rows.
        items.map { item ->
            val color = item.type.getColor()
            LipsDropDownMenuItem(
                color = color,
                item = item,
                onClick = {
                    onMenuItemClick(item)
                },
            )
        }
    }
}

@Composable
private fun LipsDropDownMenuItem(
    color: Color,
    item: LipsMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is needed because items build their label text from it rather than from a string
    // resource id.
    val context = LocalContext.current
    DropdownMenuItem(
        text = {
            Text(
                text = item.getLabel(context),
                color = color,
                style = LipsTheme.typography.body5,
            )
        },
        onClick = onClick,
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = item.getLabel(context),
                modifier = Modifier.size(28.dp),
                tint = color,
            )
        },
    )
}

/**
 * The preview uses an inline NORMAL item so a single row can be shown without a real item list.
 */
@Preview
@Composable
private fun LipsDropDownMenuItemPreview() {
    Surface {
        LipsDropDownMenuItem(
            color = LipsTheme.colors.objectColors.main,
            item = object : LipsMenuItem {
                override val type: ItemType = ItemType.NORMAL

                override fun getLabel(context: Context): String {
                    return "編集"
                }

                override val icon: Int = R.drawable.X
            },
            onClick = {},
        )
    }
}
