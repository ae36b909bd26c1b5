/*
 * Plots foundation color-map entries on a square chart split into quadrants by two centered axis
 * lines, with a text label on each of its four sides. ColorMatrixView lays out the labels around
 * ColorMatrixContent, which draws the axes behind a constrained box and passes that box's scope to
 * layoutColorDots. layoutColorDots turns each entry's x and y, read as -1..1, into a dp offset
 * through calculateOffset and into a stacking order through resolveRowPosition. The entry matching
 * the target pattern is drawn as TargetProductImage instead of a ColorDot. Dot callbacks are
 * converted back into grid units before they reach onColorDotClick, along with the padding
 * expressed in those units.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Inset between the chart edge and the -1..1 range; layoutColorDots uses it to work out the usable
 * span and the border ratio.
 */
private val gridPadding = 22.dp
private val axisStrokeWidth = 2.dp
private val cornerRadius = 8.dp
private val contentPadding = 16.dp
private val borderWidth = 2.dp
private val borderCornerRadius = 24.dp
private val labelVerticalPadding = 4.dp
private val labelHorizontalPadding = 8.dp

@Composable
private fun ColorMatrixContent(
    colorMaps: ImmutableList<FoundationAnalysisColorMap>,
    pattern: TargetProductPattern?,
    selectedIndex: Int,
    axisColor: Color,
    onColorDotClick: (Int, Offset, Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // aspectRatio(1f) requests a square, so the width and height handed to the dot layout match
    // when the constraints allow it; drawBehind paints the axes beneath every dot.
    BoxWithConstraints(
        modifier = modifier
            .aspectRatio(1f)
            .drawBehind { drawAxisLines(axisColor) },
    ) {
        layoutColorDots(colorMaps, pattern, selectedIndex, onColorDotClick, this)
    }
}

/**
 * Both lines cross the full canvas, padding included, and meet at its center; the stroke is
 * converted from dp at draw time, so it follows the current density.
 */
private fun DrawScope.drawAxisLines(color: Color) {
    val yCenter = size.height / 2
    drawLine(
        color = color,
        start = Offset(0f, yCenter),
        end = Offset(size.width, yCenter),
        strokeWidth = axisStrokeWidth.toPx(),
    )
    drawLine(
        color = color,
        start = Offset(size.width / 2, 0f),
        end = Offset(size.width / 2, size.height),
        strokeWidth = axisStrokeWidth.toPx(),
    )
}

/**
 * Creates no layout node of its own: it emits one child per entry directly into the
 * BoxWithConstraints scope it receives, so it must be called from inside that box's content.
 */
@Composable
private fun layoutColorDots(
    colorMaps: ImmutableList<FoundationAnalysisColorMap>,
    pattern: TargetProductPattern?,
    selectedIndex: Int,
    onColorDotClick: (Int, Offset, Float) -> Unit,
    scope: BoxWithConstraintsScope,
) {
    val maxWidth = scope.maxWidth
    val maxHeight = scope.maxHeight
    val density = LocalDensity.current
    val gridPaddingPx =
        with(density) { gridPadding.toPx() }
    val widthPx = with(density) { maxWidth.toPx() }
    val heightPx = with(density) { maxHeight.toPx() }
    val availableWidth = widthPx - 2 * gridPaddingPx
    val availableHeight = heightPx - 2 * gridPaddingPx
    // Padding on both sides measured in grid units, where the available width spans 2 units; with
    // 22px padding and 256px available, 44 / 256 ≈ 0.172.
    val borderRatio = (gridPaddingPx / availableWidth) * 2f
    colorMaps.forEachIndexed { index, colorMap ->
        key(colorMap.productPatternId) {
            val (xPos, yPos) = calculateOffset(
                colorMap.x,
                colorMap.y,
                maxWidth,
                maxHeight,
                gridPadding,
            )
            // With 3 entries, indices 0, 1 and 2 get z values 4, 2 and 1, so the first entry draws
            // above all others and the rest stack earlier over later.
            val zIndex = resolveRowPosition(index, colorMaps.count())
            // A null pattern means every entry is drawn as a dot.
            if (pattern != null && colorMap.productPatternId == pattern.patternId) {
                TargetProductImage(
                    pattern.patternImageUrl,
                    pattern.productName,
                    Modifier
                        .offset { IntOffset(xPos.roundToPx(), yPos.roundToPx()) }
                        .zIndex(zIndex),
                )
            } else {
                // Only the entry at selectedIndex is marked selected. In the callback, the dot's
                // px position plus the reported offset has the padding removed, is divided by the
                // available span and is stretched to -1..1: with 22px padding and 256px available,
                // a point 150px from the left gives (128 / 256) * 2 - 1 = 0.
                ColorDot(
                    colorMap,
                    index,
                    index == selectedIndex,
                    { selectedIndex, offset ->
                        // map the dragged position back into the -1..1 grid coordinates
                        onColorDotClick(
                            selectedIndex,
                            Offset(
                                x = ((with(density) { xPos.toPx() } + offset.x - gridPaddingPx) / availableWidth) * 2f - 1f,
                                y = ((with(density) { yPos.toPx() } + offset.y - gridPaddingPx) / availableHeight) * 2f - 1f,
                            ),
                            borderRatio,
                        )
                    },
                    Modifier
                        .offset { IntOffset(xPos.roundToPx(), yPos.roundToPx()) }
                        .zIndex(zIndex),
                )
            }
        }
    }
}

@Composable
fun ColorMatrixView(
    colorMaps: ImmutableList<FoundationAnalysisColorMap>,
    pattern: TargetProductPattern?,
    onColorDotClick: (Int, Offset, Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val axisColor = LipsTheme.colors.border.separation

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationLow, RoundedCornerShape(cornerRadius))
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One modifier, border then padding, is shared by all four labels so their outlines match;
        // VerticalAxisLabel also applies it to its invisible spacers.
        val axisLabelModifier = Modifier.border(
            width = borderWidth,
            color = LipsTheme.colors.border.separation,
            shape = RoundedCornerShape(borderCornerRadius),
        ).padding(horizontal = labelHorizontalPadding, vertical = labelVerticalPadding)
        VerticalAxisLabel(R.string.w1, axisLabelModifier)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.y1),
                modifier = axisLabelModifier,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
            )
            // selectedIndex is fixed at 0, so the first entry is drawn selected unless it is the
            // target pattern; weight(1f) gives the chart the width left over by the two side
            // labels, and the square aspect ratio then sets its height.
            ColorMatrixContent(colorMaps, pattern, 0, axisColor, onColorDotClick, Modifier.weight(1f))
            Text(
                stringResource(R.string.z1),
                modifier = axisLabelModifier,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
            )
        }
        VerticalAxisLabel(R.string.x1, axisLabelModifier)
    }
}

@Composable
private fun VerticalAxisLabel(@StringRes labelRes: Int, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // invisible placeholder matching horizontal labels width
        Text(
            text = stringResource(R.string.y1),
            modifier = Modifier.alpha(0f).then(modifier),
            style = LipsTheme.typography.body6,
        )
        // Weighted like the chart in the row, so the label centers over the chart's horizontal
        // midpoint as long as the spacers match the side labels' widths.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                stringResource(labelRes),
                modifier = modifier,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
            )
        }
        // right placeholder matching horizontal labels width
        Text(
            text = stringResource(R.string.z1),
            modifier = Modifier.alpha(0f).then(modifier),
            style = LipsTheme.typography.body6,
        )
    }
}

/**
 * Index 0 gets size + 1, which is above size - 1, the highest value any other index can reach.
 */
private fun resolveRowPosition(index: Int, size: Int): Float {
    return if (index == 0) size.inc().toFloat() else (size - index).toFloat()
}

/**
 * Returns an entry's top-left offset in dp. The padding is added and then subtracted again, so the
 * result is (1 + c) / 2 of the available span: with 256px available at density 1, c = -1, 0 and 1
 * give 0, 128 and 256 dp. Values outside -1..1 are not clamped.
 */
@Composable
private fun calculateOffset(
    centerX: Double,
    centerY: Double,
    maxWidth: Dp,
    maxHeight: Dp,
    gridPadding: Dp,
): Pair<Dp, Dp> {
    val density = LocalDensity.current
    val maxWidthPx = with(density) { maxWidth.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }
    val gridPaddingPx = with(density) { gridPadding.toPx() }
    val availableWidth = maxWidthPx - 2 * gridPaddingPx
    val availableHeight = maxHeightPx - 2 * gridPaddingPx
    val x = ((1 + centerX) * 0.5 * availableWidth + gridPaddingPx).toFloat()
    val y = ((1 + centerY) * 0.5 * availableHeight + gridPaddingPx).toFloat()
    return Pair(
        with(density) { (x - gridPaddingPx).toDp() },
        with(density) { (y - gridPaddingPx).toDp() },
    )
}
