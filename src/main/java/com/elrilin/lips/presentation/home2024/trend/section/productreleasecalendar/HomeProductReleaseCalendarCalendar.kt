/*
 * Draws the product release calendar entry of the trend section as one card row. The row holds a
 * cropped thumbnail, then the title and the update text stacked in a column, then a trailing
 * arrow. The card's modifier chain draws a soft shadow, clips to 8dp rounded corners and fills the
 * surface colour. It then attaches impression tracking built from the calendar's impression id and
 * UUID plus screenName. The onClick callback goes to that same impression modifier, not to a
 * separate clickable. The caller's modifier is applied first, so its size and padding wrap the
 * card's own styling.
 */
package com.elrilin.lips.presentation.home2024.trend.section.productreleasecalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.core.ui.common.extension.advancedShadow
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.resource.R

/**
 * @param screenName 解析のために使います
 */
@Composable
fun HomeProductReleaseCalendarCalendar(
    modifier: Modifier = Modifier,
    calendar: HomeSection.ProductReleaseCalendar,
    screenName: String,
    onClick: () -> Unit
) {
    // The shadow comes before clip, so the clip only bounds what follows it. Background comes
    // after clip, so its fill takes the 8dp corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .advancedShadow(
                alpha = 0.1f,
                cornerRadius = 8.dp,
                blurRadius = 24.dp
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = LipsTheme.colors.background.elevationHigh)
            .impression(
                resource = ViewableImpressionResource(
                    id = calendar.impressionResourceId,
                    type = ViewableImpressionResource.Type.TrendSectionCalendar,
                    screenView = screenName,
                    uuid = calendar.impressionResourceUUID
                ),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box is fixed at 116x80 dp and Crop scales the image to fill it, so thumbnails of any
        // aspect ratio keep the row height steady.
        AsyncImage(
            modifier = Modifier.size(
                width = 116.dp,
                height = 80.dp
            ),
            model = calendar.thumbUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // This puts a 16dp gap between the thumbnail and the text column.
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the column all width left after the image, spacers and icon. A long
        // title is then cut with an ellipsis instead of pushing the arrow out of the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = calendar.title,
                color = LipsTheme.colors.objectColors.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LipsTheme.typography.headline7,
            )

            // updatedAtText is shown exactly as the model provides it, on one line.
            Text(
                text = calendar.updatedAtText,
                color = LipsTheme.colors.objectColors.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LipsTheme.typography.body6,
            )
        }

        // The arrow uses the secondary tint and has no content description.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.secondary
        )

        // This gives the arrow a 16dp inset from the right edge. There is no leading spacer
        // because the thumbnail sits flush at the left.
        Spacer(Modifier.width(16.dp))
    }
}
