/*
 * Adds a leading icon, its spacing, a weighted text and an optional end icon straight into the
 * caller's row. The leading icon and spacer sit in their own nested row so that visible can fade
 * them together, and the text's weight makes it fill whatever width the icons leave.
 */
package com.elrilin.lips.core.ui.common.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun RowScope.TextWithIconItem(
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Color = Color.Unspecified,
    iconSize: Dp = 24.dp,
    iconSpacing: Dp = 4.dp,
    visible: Boolean = true,
    @DrawableRes endIconRes: Int? = null,
    endIconTint: Color = Color.Unspecified
) {
    // Alpha 0 hides the icon group but keeps its measured width, so the text stays aligned with
    // rows whose icon is shown.
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.alpha(if(visible) 1f else 0f)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(iconSize)
        )

        Spacer(Modifier.size(iconSpacing))
    }

    // The text and the end icon are placed in the caller's row, outside the faded icon group.
    Text(
        modifier = Modifier.weight(1f),
        text = text,
        style = LipsTheme.typography.body6,
    )

    // With a null endIconRes nothing follows the text. Otherwise a fixed 24dp icon is drawn,
    // unlike the leading icon, whose size can be set.
    endIconRes?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            tint = endIconTint,
            modifier = Modifier.size(24.dp)
        )
    }
}
