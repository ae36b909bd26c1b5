/*
 * Draws a full-width tappable row for one foundation shade: a round swatch filled from the color
 * map's color, the shade's pattern name, and a pink "show posts" label with an arrow. Tapping
 * anywhere on the row hands the map's product id and pattern id to the caller's onClick. The row
 * keeps no state of its own and shows whatever the map holds when it is drawn.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.resource.R

/**
 * Size of the round color swatch at the start of the row.
 */
private val swatchSize = 24.dp
private val cornerRadius = 8.dp
private val horizontalPadding = 16.dp
private val verticalPadding = 12.dp

@Composable
internal fun ShowProductPatternPostBar(
    colorMap: FoundationAnalysisColorMap,
    onClick: (productId: Long, productPatternId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill gets rounded corners. Clickable comes before
    // padding, so the padded area is also tappable and the ripple stays inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(LipsTheme.colors.background.elevationLow)
            .clickable {
                // Both ids are read from the same map, so the pair always belongs to the shade
                // shown in this row.
                onClick(
                    colorMap.productId,
                    colorMap.productPatternId,
                )
            }
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The map's color value is passed to Color unchanged, so the swatch shows exactly that
        // value, alpha included.
        Box(
            modifier = Modifier
                .size(swatchSize)
                .clip(CircleShape)
                .background(Color(colorMap.color)),
        )

        // Weight 1f gives the name all width left after the swatch and the trailing label, which
        // pushes the label to the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = colorMap.productPatternName,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )

        // The inner row keeps the label and arrow together with their own 4dp gap instead of the
        // outer 8dp spacing.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.show_posts),
                color = LipsTheme.colors.expressive.pink,
                style = LipsTheme.typography.body6,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow has no content description because the label beside it already says what
            // the row does.
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = LipsTheme.colors.expressive.pink,
            )
        }
    }
}
