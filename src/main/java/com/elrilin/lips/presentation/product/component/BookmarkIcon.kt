/*
 * Draws a circular, clickable bookmark icon whose drawable and tint follow isBookmarked, on a
 * bordered, elevated background taken from LipsTheme. The caller owns the state: the icon only
 * reports taps through onClick and redraws when the caller passes a new isBookmarked value.
 */
package com.elrilin.lips.presentation.product.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun BookmarkIcon(
    isBookmarked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    onClick: () -> Unit,
) {
    // Declared without initializers; Kotlin then requires each branch below to assign both values
    // exactly once.
    val iconRes: Int
    val tintColor: Color
    if (isBookmarked) {
        iconRes = R.drawable.y
        tintColor = LipsTheme.colors.objectColors.main
    } else {
        iconRes = R.drawable.w
        tintColor = LipsTheme.colors.objectColors.secondary
    }
    val composeAppResources = stringResource(R.string.H0)
    val shape = CircleShape
    // Modifier order matters: clip comes before clickable so the ripple stays inside the circle,
    // and padding comes last so the 4dp inset shrinks only the painted icon, not the background or
    // border.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = composeAppResources,
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .border(0.5.dp, LipsTheme.colors.border.separation, shape = shape)
            .size(size)
            .background(LipsTheme.colors.background.elevationHigh, shape)
            .padding(4.dp),
        tint = tintColor
    )
}
