/*
 * Draws a clickable row made of a small themed icon followed by a text label, both tinted with the
 * theme's main object color.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    onClicked: () -> Unit
) {
    // The clickable modifier is appended after the caller's modifier, so the whole row, icon and
    // label together, is the tap target, and any padding in the caller's modifier sits outside the
    // tap area.
    Row(
        modifier = modifier.clickable(onClick = onClicked),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, so only the label text describes the button to
        // accessibility services.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LipsTheme.colors.objectColors.main
        )
        Text(
            text = text,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6
        )
    }
}
