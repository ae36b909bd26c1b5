/*
 * Draws one tappable cell with an icon and a label for a row of controls. The icon and the text
 * share the same tint, and the whole cell is the click target.
 */
package com.elrilin.lips.presentation.search.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun RowScope.SearchIconTextItem(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    tint: Color = LipsTheme.colors.objectColors.main,
    iconSize: Dp = 20.dp,
    spacing: Dp = 4.dp,
    onClick: () -> Unit
) {
    // weight(1f) makes sibling cells split the parent Row's width equally. For example, two cells
    // in a 360dp row get 180dp each. Because clickable sits on this Row, taps anywhere in that
    // share trigger onClick, not just taps on the icon or text.
    Row(
        modifier = modifier
            .weight(1f)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label doubles as the icon's content description, so accessibility services read the
        // same text that is shown beside it.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
        Spacer(modifier = Modifier.size(spacing))
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 12.dp),
            style = LipsTheme.typography.body6,
            color = tint
        )
    }
}
