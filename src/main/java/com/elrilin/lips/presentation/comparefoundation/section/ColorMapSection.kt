/*
 * Lays out the colour map section: a title, the colour matrix drawn from all shades and the target
 * pattern, and a posts bar for one shade, stacked 8 dp apart. Taps pass straight through. Dot taps
 * go to onColorDotTapped with their index, offset and radius, and the bar's product and colour ids
 * go to onShowReviewsClick.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern
import com.elrilin.lips.presentation.comparefoundation.component.ColorMatrixView
import com.elrilin.lips.presentation.comparefoundation.component.ShowProductPatternPostBar
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The colour map of the shades, and under it a bar that opens the posts of the front shade (the
 * first of [colorMaps]). With no shades only the empty map shows.
 */
@Composable
fun ColorMapSection(
    colorMaps: ImmutableList<FoundationAnalysisColorMap>,
    targetPattern: TargetProductPattern?,
    onColorDotTapped: (colorIndex: Int, tapOffset: Offset, radius: Float) -> Unit,
    onShowReviewsClick: (productId: Long, colorId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionTitle(title = stringResource(R.string.text_compare_foundation_title_color_map))
        // The matrix gets the full list, and a null target pattern is passed on as is.
        ColorMatrixView(
            colorMaps = colorMaps,
            pattern = targetPattern,
            onColorDotClick = onColorDotTapped,
        )
        // firstOrNull keeps an empty list from throwing; then the column holds only the title and
        // the matrix.
        colorMaps.firstOrNull()?.let { frontColorMap ->
            ShowProductPatternPostBar(
                colorMap = frontColorMap,
                onClick = onShowReviewsClick,
            )
        }
    }
}
