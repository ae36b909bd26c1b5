/*
 * Draws one tappable round swatch filled with a color map's color and labelled with its short
 * pattern name. The caller passes the index and the selected flag. A tap sends that index and the
 * tap position back through onClick, so the caller keeps track of the selection and hands it back
 * as selected.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap

/**
 * The outer box is always ColorDotSize, so selecting a dot changes only what is drawn inside it,
 * never the space it takes up.
 */
private val ColorDotSize = 44.dp
private val SelectedBorderWidth = 3.dp
private val BorderWidth = 2.dp

@Composable
fun ColorDot(
    colorMap: FoundationAnalysisColorMap,
    index: Int,
    selected: Boolean,
    onClick: (Int, Offset) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When selected, the dot shrinks so the selection ring fits around it.
    val innerSize = if (selected) ColorDotSize - SelectedBorderWidth * 2 else ColorDotSize
    Box(
        modifier = modifier
            .size(ColorDotSize)
            .pointerInput(index) {
                // The tap block, with the onClick it captured, restarts only when index changes;
                // the Offset is in this box's local coordinates.
                detectTapGestures { onClick(index, it) }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The ring is a full-size bordered box declared before the inner circle, so the circle is
        // drawn over its centre.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(ColorDotSize)
                    .border(
                        width = SelectedBorderWidth,
                        color = LipsTheme.colors.objectColors.main,
                        shape = CircleShape,
                    ),
            )
        }
        // When selected the circle is 44 − 2×3 = 38dp, which leaves the 3dp ring visible around
        // it; clip comes before background so the fill is round.
        Box(
            modifier = Modifier
                .size(innerSize)
                .clip(CircleShape)
                .background(Color(colorMap.color))
                .border(
                    width = BorderWidth,
                    color = LipsTheme.colors.objectColors.white,
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = colorMap.productPatternShortName,
                style = LipsTheme.typography.body7,
                color = LipsTheme.colors.objectColors.black,
            )
        }
    }
}
