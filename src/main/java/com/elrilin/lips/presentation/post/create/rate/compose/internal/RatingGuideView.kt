/*
 * Renders a rating guide card with a title followed by one row per rating label and its
 * description, all read from string resources. RatingGuideView builds the label-to-description map
 * once, keeps it across recompositions, and passes it with the caller's modifier to one of two
 * private card layouts chosen by newLayout. Both layouts draw their rows through GuideList and
 * differ only in corner radius, border, inner padding, title style and text color. Rows follow the
 * map's iteration order, and mapOf keeps insertion order, so labels 1 to 5 appear in that order.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Keys and values are string resource IDs that are resolved when drawn, so each row shows the
 * label text, a full-width colon and the description text. An empty map yields an empty column.
 */
@Composable
private fun GuideList(
    map: Map<Int, Int>,
    color: Color,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Destructuring works because Kotlin's Map.Entry supplies component1 for the key and
        // component2 for the value.
        map.forEach { (key, value) ->
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(key),
                    color = color,
                    style = LipsTheme.typography.body5,
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = "：",
                    color = color,
                    style = LipsTheme.typography.body5,
                )
                Spacer(modifier = Modifier.size(4.dp))
                // weight(1f) gives the description all the width left after the label and
                // separator, so long text wraps inside its own column instead of pushing the label
                // aside.
                Text(
                    text = stringResource(value),
                    modifier = Modifier.weight(1f),
                    color = color,
                    style = LipsTheme.typography.body5,
                )
            }
        }
    }
}

@Composable
private fun RatingGuidView(
    modifier: Modifier,
    map: Map<Int, Int>,
) {
    // Padding comes before clip, so the 16.dp margin lies outside the card. Clip comes before
    // background, so the fill stays inside the rounded corners, and the border uses the same 4.dp
    // shape so its outline matches.
    Box(
        modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = LipsTheme.colors.background.elevationLow)
            .border(1.dp, color = LipsTheme.colors.border.separation, shape = RoundedCornerShape(4.dp)),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            val color = LipsTheme.colors.objectColors.secondary
            Text(
                text = stringResource(id = R.string.rating_guide_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = color,
                style = LipsTheme.typography.headline5,
            )
            GuideList(map = map, color = color)
        }
    }
}

@Composable
private fun RatingGuidViewOriginal(
    modifier: Modifier,
    map: Map<Int, Int>,
) {
    // Unlike RatingGuidView, this card has an 8.dp radius, no border and 12.dp vertical inner
    // padding.
    Box(
        modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = LipsTheme.colors.background.elevationLow),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            val color = LipsTheme.colors.objectColors.main
            Text(
                text = stringResource(id = R.string.rating_guide_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = color,
                style = LipsTheme.typography.headline6,
            )
            GuideList(map, color)
        }
    }
}

@Composable
fun RatingGuideView(
    modifier: Modifier = Modifier,
    newLayout: Boolean = false,
) {
    // remember keeps the same map instance across recompositions, so getGuideResourceMap runs only
    // when this call first enters the composition.
    val map = remember { getGuideResourceMap() }
    // Both branches return Unit, so the when only picks which card is emitted.
    return when {
        newLayout -> RatingGuidView(modifier, map)
        else -> RatingGuidViewOriginal(modifier, map)
    }
}

// Pairs each rating label with the string that describes it.
private fun getGuideResourceMap(): Map<Int, Int> {
    return mapOf(
        R.string.rating_guide_label_1 to R.string.rating_guide_description_1,
        R.string.rating_guide_label_2 to R.string.rating_guide_description_2,
        R.string.rating_guide_label_3 to R.string.rating_guide_description_3,
        R.string.rating_guide_label_4 to R.string.rating_guide_description_4,
        R.string.rating_guide_label_5 to R.string.rating_guide_description_5,
    )
}
