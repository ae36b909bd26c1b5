/*
 * Draws a clickable row with a tinted icon and a count label, centred in a box. The
 * StatusButtonType supplies the row's start and end padding, the icon size, the gap between icon
 * and text, and the text style, so one composable serves every type. The enabled flag only picks
 * colours; whether taps are handled depends only on whether onClick is present.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun StatusButton(
    @DrawableRes
    iconRes: Int,
    iconDescription: String,
    count: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    statusButtonType: StatusButtonType,
    backgroundColor: Color = LipsTheme.colors.expressive.pink,
    contentColor: Color = LipsTheme.colors.objectColors.main,
    borderColor: Color = LipsTheme.colors.objectColors.secondary,
    onClick: (() -> Unit)?,
) {
    // When enabled, the icon and the count both use backgroundColor. When disabled, the icon uses
    // borderColor and the count uses contentColor. With the defaults, an enabled button shows a
    // pink icon and a pink count.
    val iconColor = if (enabled) backgroundColor else borderColor
    val labelColor = if (enabled) backgroundColor else contentColor

    // Clicking is turned on only when onClick is non-null, whatever the enabled flag says.
    Box(
        modifier = modifier.clickable(
            enabled = onClick != null,
            onClick = { onClick?.invoke() },
        ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(
                start = statusButtonType.startPadding,
                end = statusButtonType.endPadding,
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint replaces the drawable's own colours with iconColor.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = iconDescription,
                modifier = Modifier.size(statusButtonType.iconSize),
                colorFilter = ColorFilter.tint(iconColor),
            )

            Spacer(modifier = Modifier.width(statusButtonType.iconSpacing))

            Text(
                text = count,
                color = labelColor,
                style = statusButtonType.textStyle(),
            )
        }
    }
}
