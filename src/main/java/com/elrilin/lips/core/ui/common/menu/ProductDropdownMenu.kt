/*
 * Shows a dropdown menu headed by the brand name, product name and, when present, the product id,
 * followed by an Edit item (only when there is an id) and a Delete item. The caller owns
 * visibility through expanded and closes the menu in onDismiss. Each item click runs its action
 * and then onDismiss, so the caller needs no extra close logic per item.
 */
package com.elrilin.lips.core.ui.common.menu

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
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Holds no state of its own, so the same values always render the same menu and the caller must
 * set expanded back to false on dismiss.
 */
@Composable
fun ProductDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    brandName: String,
    productName: String,
    productId: String?,
    onDismiss: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = LipsTheme.colors.background.primary,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = brandName,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
            Text(
                text = productName,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
            // A null productId leaves out the id line, so the header shows two lines instead of
            // three.
            if (productId != null) {
                Text(
                    text = productId,
                    color = LipsTheme.colors.objectColors.main,
                    style = LipsTheme.typography.body5,
                )
            }
        }

        // Editing is only offered when the product has an id
        if (productId != null) {
            // The edit action runs before onDismiss, so the caller's handler fires first and the
            // menu then closes through the same path as tapping outside.
            DropdownMenuItem(
                text = { Text("Edit") },
                onClick = {
                    onEditClick()
                    onDismiss()
                },
            )
        }

        // Delete does not depend on productId, so a product without an id still gets a one-item
        // menu.
        DropdownMenuItem(
            text = { Text("Delete") },
            onClick = {
                onDeleteClick()
                onDismiss()
            },
        )
    }
}
