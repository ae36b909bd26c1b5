/*
 * Draws a full-width, pill-shaped bar that holds one tappable filter control, whose icon changes
 * with the selected flag. The public composable paints the rounded, elevated background and passes
 * the label, icon and click callback to the private helper. The helper centers an icon and a label
 * inside a clickable box. No selection state is kept here: the caller supplies selected and reacts
 * to onClickFilter.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
fun FloatingContentsFilterButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClickFilter: () -> Unit
) {
    // The background is drawn with the same rounded shape, and the clip that follows keeps the
    // child's click ripple inside that rounded outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationHigh, shape = RoundedCornerShape(100))
            .clip(RoundedCornerShape(100)),
    ) {
        // weight(1f) stretches the helper's clickable box across the whole row, so the entire bar
        // responds to taps, not just the icon and text.
        ObjectReverseIconAndLabelButtonText(
            labelRes = R.string.filter,
            iconRes = if (selected) R.drawable.ic_filter_selected else R.drawable.ic_filter,
            onClick = onClickFilter,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun ObjectReverseIconAndLabelButtonText(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 10dp vertical padding is part of the touch area.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description is null because the Text beside it already carries the label.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LipsTheme.colors.objectColors.main
            )
            Text(
                text = stringResource(id = labelRes),
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.headline7,
            )
        }
    }
}
