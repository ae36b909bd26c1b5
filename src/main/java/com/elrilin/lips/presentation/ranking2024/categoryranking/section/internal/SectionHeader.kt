/*
 * Draws a section title row with the title on the left and, when showArrow is true, a 24dp forward
 * arrow at the right end. Both take the main object color from LipsTheme.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * A fixed 24dp arrow with a null contentDescription, so accessibility services skip it and only
 * the title is announced.
 */
@Composable
private fun NextArrowIcon(
    modifier: Modifier = Modifier
) {
    Icon(
        modifier = modifier.size(24.dp),
        painter = painterResource(id = R.drawable.ic_next_arrow),
        contentDescription = null,
        tint = LipsTheme.colors.objectColors.main,
    )
}

@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    showArrow: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 0.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight and fill = false, the title takes at most the width left after the arrow,
        // and no more than it needs. A long title wraps to two lines and then ends with an
        // ellipsis, so the arrow stays in the row.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = title,
            color = LipsTheme.colors.objectColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LipsTheme.typography.headline5,
        )

        if (showArrow) {
            NextArrowIcon()
        }
    }
}
