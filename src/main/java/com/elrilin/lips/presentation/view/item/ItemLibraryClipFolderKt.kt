/*
 * Draws a 40dp round, bordered like control with a 28dp ic_like icon. The clip comes before
 * clickable, so the press feedback stays inside the circle, and a tap anywhere in the circle calls
 * onClick.
 */
package com.elrilin.lips.presentation.view.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun LikeButton(
    liked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = Box(
    modifier = modifier
        .size(40.dp)
        .border(1.dp, LipsTheme.colors.border.separation, CircleShape)
        .clip(CircleShape)
        .clickable { onClick() },
    contentAlignment = Alignment.Center
) {
    // The icon has no click handler of its own, so its taps reach the Box. The tint is pink when
    // liked and the secondary object colour otherwise.
    Icon(
        painter = painterResource(R.drawable.ic_like),
        contentDescription = stringResource(R.string.like),
        modifier = Modifier.size(28.dp),
        tint = if (liked) LipsTheme.colors.expressive.pink else LipsTheme.colors.objectColors.secondary
    )
}
