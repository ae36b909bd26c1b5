package com.elrilin.lips.presentation.compose.common.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * Displays a customizable dropdown menu with a list of menu items.
 *
 * @param expanded Whether the dropdown menu is expanded or not.
 * @param items The list of menu items to display in the dropdown.
 * @param onDismiss Callback to be invoked when the dropdown menu is dismissed.
 * @param onMenuItemClick Callback to handle clicks on the menu items.
 * @param modifier Optional modifier for customizing the appearance of the dropdown menu.
 */
@Composable
fun LipsDropDownMenu(
    expanded: Boolean,
    items: List<LipsMenuItem>,
    onDismiss: () -> Unit,
    onMenuItemClick: (LipsMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val menuColor = LipsTheme.colors.background.elevationHigh
    // A focusable popup takes key input, so a back press or an outside tap is routed to onDismiss;
    // the caller must set expanded to false there, or the menu stays open.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        properties = PopupProperties(focusable = true),
        containerColor = menuColor,
    ) {
        // Items are drawn in list order. An empty list still shows an empty container while
        // expanded. The click hands back the item itself, so the caller tells entries apart by the
        // item.
        items.forEach { item ->
            LipsDropDownMenuItem(
                color = item.itemType.getColor(),
                item = item,
                onClick = { onMenuItemClick(item) },
            )
        }
    }
}

@Composable
internal fun LipsDropDownMenuItem(
    color: Color,
    item: LipsMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is resolved once for the visible text and again as the icon's content description,
    // so screen readers hear the same label.
    val context = LocalContext.current
    DropdownMenuItem(
        text = {
            Text(
                text = item.getTitle(context),
                color = color,
                style = LipsTheme.typography.listItemText,
            )
        },
        onClick = onClick,
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = item.getTitle(context),
                modifier = Modifier.size(28.dp),
                tint = color,
            )
        },
    )
}

/**
 * A preview function for the [LipsDropDownMenu] composable function.
 *
 * This preview demonstrates how the [LipsDropDownMenu] appears when expanded, using photo menu items.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLipsDropDownMenu() {
    LipsTheme {
        LipsDropDownMenu(
            expanded = true,
            items = PhotoMenuItem.entries,
            onDismiss = {},
            onMenuItemClick = {},
        )
    }
}
