/*
 * Lays out a product's pattern feature labels as a wrapping row, with one ProductPatternLabelText
 * per entry in list order. Callers choose the horizontal alignment and the gap between items. The
 * gap between wrapped rows and the vertical centring are fixed here.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.presentation.product.component.ProductPatternLabelText

import kotlinx.collections.immutable.ImmutableList

@Composable
fun PatternFeatureLabelList(
    modifier: Modifier = Modifier,
    patternLabelList: ImmutableList<FeatureLabel>,
    alignment: MainAxisAlignment = MainAxisAlignment.Start,
    mainAxisSpacing: Dp = 8.dp,
) {
    // FlowRow moves items that don't fit onto a new row, and crossAxisSpacing is the 4dp gap
    // between those rows; an empty list gives an empty row.
    FlowRow(
        modifier = modifier,
        mainAxisAlignment = alignment,
        mainAxisSpacing = mainAxisSpacing,
        crossAxisSpacing = 4.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
    ) {
        // Labels are emitted in list order, so the first entry sits at the start of the first row.
        patternLabelList.forEach { patternLabel ->
            ProductPatternLabelText(patternLabel)
        }
    }
}
