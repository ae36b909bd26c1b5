/*
 * Shows a popup menu for one product, with a centered header of brand, product name and optional
 * subtitle above Edit and Delete actions. The caller owns the expanded flag and closes the menu
 * through onDismiss. Each action item calls its own callback and then onDismiss. Whether the
 * subtitle is null decides both the third header line and whether Edit appears.
 */
package com.elrilin.lips.presentation.compose.common.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

/**
 * Opens the menu with a non-null subtitle in light theme, so every optional part (third line and
 * Edit) is drawn.
 */
@Composable @Preview
private fun PreviewProductDropdownMenu() {
    Theme(darkTheme = false) {
        ProductDropdownMenu(
            expanded = true,
            brandName = "Sample Brand",
            productName = "Sample Serum",
            subtitle = "See subtitle example",
            onDismiss = {},
            onEditClick = {},
            onDeleteClick = {},
        )
    }
}

/**
 * Holds no state of its own: DropdownMenu calls onDismiss on an outside tap or back press, and the
 * caller must then pass expanded = false.
 */
@Composable
fun ProductDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    brandName: String,
    productName: String,
    subtitle: String?,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Passed as containerColor so the popup background follows the theme's surface color.
    val containerColor = LipsTheme.colors.background.surface
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = containerColor,
    ) {
        // Filling the menu's width lets CenterHorizontally center the header lines over the full
        // width of the action rows.
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = brandName,
                color = LipsTheme.colors.text.primary,
                style = LipsTheme.typography.body,
            )
            Text(
                text = productName,
                color = LipsTheme.colors.text.primary,
                style = LipsTheme.typography.body,
            )
            // The same null check guards Edit below, so a product with no subtitle shows two
            // header lines and only Delete.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = LipsTheme.colors.text.primary,
                    style = LipsTheme.typography.body,
                )
            }
        }
        // Edit menu, shown only when a subtitle is present
        if (subtitle != null) {
            // The edit callback runs first, then onDismiss asks the caller to close the menu.
            DropdownMenuItem(
                text = { Text(text = "Edit") },
                onClick = {
                    onEditClick()
                    onDismiss()
                },
            )
        }
        // Delete menu
        DropdownMenuItem(
            text = { Text(text = "Delete") },
            onClick = {
                onDeleteClick()
                onDismiss()
            },
        )
    }
}
