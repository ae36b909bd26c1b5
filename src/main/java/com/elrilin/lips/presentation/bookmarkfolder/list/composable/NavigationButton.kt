/*
 * Draws a full-width tappable row with a small icon and label grouped on the left and a larger
 * icon at the right edge, which is tinted in the theme's secondary object color.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/** 遷移を伴うボタン */
@Composable
fun NavigationButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The order of modifiers matters here: the background is applied before clickable, so the
    // ripple is drawn over the primary background, and padding comes last so the 16 by 12 dp inset
    // lies inside both the painted area and the tapped area.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = LipsTheme.colors.background.primary)
                .clickable(onClick = { onClick() })
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row keeps the icon and label 4 dp apart, as MenuButton does, while the outer
        // SpaceBetween places this group at the start and the trailing icon at the end.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.C0),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LipsTheme.colors.objectColors.main,
            )

            Text(text = text, color = LipsTheme.colors.objectColors.main, style = LipsTheme.typography.body6)
        }

        Icon(
            painter = painterResource(R.drawable.K0),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.secondary,
        )
    }
}
