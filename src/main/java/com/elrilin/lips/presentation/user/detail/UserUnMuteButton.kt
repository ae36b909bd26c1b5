/*
 * Draws a square unmute button: a 48dp box with 4dp rounded corners and a 1dp separation-color
 * border, with the unmute icon centered inside and onClick called when tapped.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun UserUnMuteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then size. Clipping before clickable keeps the press
    // feedback inside the rounded corners.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border.separation,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so the icon has no spoken label of its own.
        Icon(
            painterResource(R.drawable.ic_unmute),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.main
        )
    }
}
