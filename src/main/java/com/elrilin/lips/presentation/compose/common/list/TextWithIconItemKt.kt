/*
 * Emits a leading icon, a weighted text and an optional trailing icon straight into the caller's
 * Row, which is why it is a RowScope extension. The text takes all width the icons leave.
 */
package com.elrilin.lips.presentation.compose.common.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.annotation.DrawableRes

import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * アイコンとテキストの項目
 */
@Composable
fun RowScope.TextWithIconItem(
    text: String,
    @DrawableRes icon: Int,
    iconColor: Color = Color.Unspecified,
    iconSize: Dp = 24.dp,
    spacing: Dp = 4.dp,
    enabled: Boolean = true,
    @DrawableRes trailingIcon: Int? = null,
    trailingIconColor: Color = Color.Unspecified
) {
    // When enabled is false the leading icon and its spacer turn fully transparent but keep their
    // width, so the text does not shift; text and trailing icon stay visible.
    Row(
        modifier = Modifier.alpha(if (enabled) 1f else 0f),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor,
        )
        // A square spacer of the spacing size sets the gap between icon and text.
        Spacer(modifier = Modifier.size(spacing))
    }
    Text(
        modifier = Modifier.weight(1f),
        text = text,
        style = LipsTheme.typography.iconItemText,

        )
    if(trailingIcon != null) {
        // The trailing icon is always 24dp, whatever iconSize is.
        Icon(
            painter = painterResource(id = trailingIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = trailingIconColor,
        )
    }
}
