/*
 * Renders a tappable ranking guidance row. On the left are a crown icon, the label formatted
 * through a string resource and an optional rank position. A right arrow sits at the far edge. The
 * outer Row uses SpaceBetween to push the arrow to the end. The left group is weighted without
 * fill, so it takes only the width it needs but can shrink, which keeps the arrow visible next to
 * a long label. Height, padding and colors default to theme values, and each caller can override
 * them.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
internal fun ProductRankingGuidance(
    modifier: Modifier = Modifier,
    label: String,
    rank: Int?,
    minHeight: Dp = 40.dp,
    horizontalPadding: Dp = 16.dp,
    textColor: Color = LipsTheme.colors.objectColors.main,
    iconColor: Color = LipsTheme.colors.objectColors.secondary,
    backgroundColor: Color = LipsTheme.colors.background.surface,
    onClick: () -> Unit,
) {
    // One shape instance serves both background and clip, so the fill and the press indication
    // share the same corners.
    val shape = RoundedCornerShape(size = 4.dp)
    // padding is applied after clickable, so the horizontal padding still counts as part of the
    // touch target.
    Row(
        modifier = modifier
            .heightIn(min = minHeight)
            .fillMaxWidth()
            .background(color = backgroundColor, shape = shape)
            .clip(shape = shape)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false caps this group at the width left after the spacer and arrow,
        // without stretching it. Without the weight, a long label could push the arrow out of the
        // row.
        Row(
            modifier = Modifier.weight(weight = 1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_crown),
                contentDescription = "王冠のアイコン",
                tint = LipsTheme.colors.expressive.yellow,
            )
            Spacer(modifier = Modifier.width(width = 8.dp))
            // The label is weighted again inside the group, and a Row measures weighted children
            // after unweighted ones. So when space runs short, the label is what shrinks, while
            // the crown and the rank keep their natural width.
            Text(
                modifier = Modifier.weight(weight = 1f, fill = false),
                text = stringResource(R.string.product_ranking_guidance_label, label),
                color = textColor,
                style = LipsTheme.typography.body5Bold,
            )
            // A null rank removes both the rank text and its spacer, so no stray 8dp gap trails
            // the label.
            if (rank != null) {
                Spacer(modifier = Modifier.width(width = 8.dp))
                Text(
                    text = stringResource(R.string.product_ranking_position, rank),
                    color = textColor,
                    style = LipsTheme.typography.body5,
                )
            }
        }
        // Guarantees at least 8dp between the group and the arrow even when SpaceBetween has no
        // spare width left to spread.
        Spacer(modifier = Modifier.width(width = 8.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "右矢印アイコン",
            tint = iconColor,
        )
    }
}
