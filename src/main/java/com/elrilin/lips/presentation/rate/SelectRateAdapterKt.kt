/*
 * Draws one selectable rating row. RatingItem is the public entry, and RatingItemLayout wraps the
 * row in a Material3 Surface. RatingItemContent lays out a star bar that takes the spare width,
 * with a check icon at the end only when the row is selected.
 */
package com.elrilin.lips.presentation.rate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.rating.RatingBar
import com.elrilin.lips.resource.R

@Composable
private fun RatingItemLayout(
    value: Float,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Surface {
        RatingItemContent(
            value = value,
            onClick = onClick,
            isSelected = isSelected,
        )
    }
}

@Composable
private fun RatingItemContent(
    value: Float,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // clickable comes before height and padding, so the whole 55dp full-width row, padding
    // included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(55.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatingBar(
            count = value.toInt(),
            modifier = Modifier.weight(1f),
            starSize = 16.dp,
        )

        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = colorResource(R.color.check_icon_tint),
            )
        }
    }
}

@Composable
fun RatingItem(
    value: Float,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    RatingItemLayout(value = value, isSelected = isSelected, onClick = onClick)
}
