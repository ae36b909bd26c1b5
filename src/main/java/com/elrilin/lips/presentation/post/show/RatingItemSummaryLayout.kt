/*
 * Draws a full-width rounded card whose label takes the free width and whose circular thumbnails
 * sit at the end. onCompose runs from a LaunchedEffect keyed on Unit, so recomposition does not
 * repeat it; only leaving and re-entering the composition does. onClick covers the whole row.
 */
package com.elrilin.lips.presentation.post.show

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.HorizontalOverlappingImages
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Clickable row showing a label and the overlapping thumbnails of the rated items.
 */
@Composable
internal fun RatingItemSummaryLayout(
    thumbnailList: List<String>,
    modifier: Modifier = Modifier,
    onCompose: () -> Unit,
    onClick: () -> Unit,
) {

    // Notifies once when the layout enters the composition
    LaunchedEffect(Unit) {
        onCompose.invoke()
    }

    val backgroundColor = LipsTheme.colors.background.elevationLow

    // Background comes before clip and clip before clickable, so the press indication stays inside
    // the rounded corners. Padding comes last, so the 16dp inset lies inside the clickable area.
    Row(
        modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Weight 1f makes the label fill whatever width the thumbnails leave, which pushes them to
        // the right edge.
        Text(
            text = stringResource(id = R.string.rating_item_summary_label),
            modifier = Modifier.weight(1f),
            style = LipsTheme.typography.body5,
        )

        // Each thumbnail is a 32dp circle with an inactive-colored fill and a 1dp ring in the
        // separation border color.
        val imageModifier = Modifier
            .size(32.dp)
            .clip(shape = CircleShape)
            .background(color = LipsTheme.colors.background.inactive)
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border.separation,
                shape = CircleShape,
            )
        // The spacing is passed as -8dp, a quarter of the 32dp image width.
        HorizontalOverlappingImages(
            imageModifier = imageModifier,
            images = thumbnailList,
            spacing = -(8).dp,
        )
    }
}
