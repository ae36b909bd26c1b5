/*
 * Draws one row made of a low label, a thin horizontal line and a high label, with circular image
 * markers placed along the line. FeatureBar measures its own width through onSizeChanged and
 * stores it in remembered int state. Once that width is known, it converts each item's centerX
 * into a horizontal offset. It draws a marker only for the item whose productId matches the base
 * product or the optional pattern. ProductFeatureImage draws each marker, and
 * ProductFeatureBarViewDefaults supplies every size used here.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeatureItem
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern

import kotlinx.collections.immutable.ImmutableList

import kotlin.math.ceil

@Composable
internal fun ProductFeatureBarView(
    productFeature: FoundationAnalysisProductFeature,
    baseProduct: CompareFoundationBaseProduct,
    pattern: TargetProductPattern?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ProductFeatureBarViewDefaults.itemHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ProductFeatureBarViewDefaults.spacing),
    ) {
        // Both labels get a fixed width of barHeight, and weight(1f) gives the bar all the
        // remaining row width. A label that does not fit is cut to one line with an ellipsis.
        Text(
            text = productFeature.lowLabel,
            modifier = Modifier.width(ProductFeatureBarViewDefaults.barHeight),
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        FeatureBar(
            items = productFeature.items,
            product = baseProduct,
            pattern = pattern,
            modifier = Modifier
                .weight(1f)
                .height(ProductFeatureBarViewDefaults.itemHeight),
        )
        Text(
            text = productFeature.highLabel,
            modifier = Modifier.width(ProductFeatureBarViewDefaults.barHeight),
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun FeatureBar(
    items: ImmutableList<FoundationAnalysisProductFeatureItem>,
    product: CompareFoundationBaseProduct,
    pattern: TargetProductPattern?,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The width starts at 0 and is kept across recompositions. Writing the measured width back
    // into this state triggers a recomposition, and only then are the markers placed.
    val width = remember { mutableIntStateOf(0) }
    // Half the marker size in pixels. Subtracting it from a point's x centers the 32 dp circle on
    // that point instead of starting it there.
    val radius = with(density) { (ProductFeatureBarViewDefaults.itemHeight / 2).toPx() }

    Box(
        modifier = modifier
            .onSizeChanged { size ->
                width.writeWidth(size.width)
            },
    ) {
        // A strokeWidth-thick line is drawn first, so it sits behind the markers and is centered
        // vertically within the itemHeight box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductFeatureBarViewDefaults.strokeWidth)
                .background(LipsTheme.colors.border.separation)
                .align(Alignment.Center),
        )
        // On the first composition nothing has been measured yet, so no markers are placed using a
        // zero width.
        if (width.readWidth() > 0) {
            items.forEach { item ->
                // centerX ranges from -1 to 1; map it onto the bar's width
                val fraction = ((item.centerX + 1) / 2).toFloat().coerceIn(0f, 1f)
                // Worked example: with a width of 300 px and centerX 0.5, the fraction is 0.75,
                // giving 225 px. At density 3 the radius is 48 px, so the offset is 177 px, which
                // is converted back to dp. A centerX below -1 or above 1 is clamped to the ends of
                // the bar.
                val xOffset = with(density) { (width.readWidth() * fraction - radius).toDp() }
                // Rounds up to three decimals for the spoken label only: 0.12341 becomes 0.124,
                // and -0.1239 becomes -0.123 because ceil rounds toward positive infinity.
                val rounded = ceil(item.centerX * 1000.0) / 1000.0
                // The base product is checked first, so an item whose id matches both shows only
                // the base marker. Items matching neither id are not drawn, because the when has
                // no else branch.
                when {
                    item.productId == product.productId -> {
                        ProductFeatureImage(
                            url = product.imageUrl,
                            contentDescription = "${product.productName} ($rounded)",
                            color = LipsTheme.colors.objectColors.main,
                            modifier = Modifier.offset(x = xOffset),
                        )
                    }

                    // When pattern is null, this branch can never match, so only the base
                    // product's marker can appear.
                    pattern != null && item.productId == pattern.productId -> {
                        ProductFeatureImage(
                            url = pattern.patternImageUrl,
                            contentDescription = "${pattern.productName} ($rounded)",
                            color = LipsTheme.colors.border.separation,
                            modifier = Modifier.offset(x = xOffset),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reading intValue during composition subscribes the caller, so a later writeWidth recomposes
 * FeatureBar.
 */
private fun MutableIntState.readWidth(): Int {
    return intValue
}

private fun MutableIntState.writeWidth(value: Int) {
    intValue = value
}

/**
 * Draws an itemHeight-sized circular image cropped to fill the circle. The tertiary background
 * shows until the image loads, and the 2 dp border takes the given color, which is main for the
 * base product and separation for the pattern.
 */
@Composable
private fun ProductFeatureImage(
    url: String,
    contentDescription: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val shape = CircleShape
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier
            .size(ProductFeatureBarViewDefaults.itemHeight)
            .clip(shape = shape)
            .background(color = LipsTheme.colors.objectColors.tertiary)
            .border(width = 2.dp, color = color, shape = shape),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Values are passed by position, so their order must follow the constructor's parameter order.
 */
private val sampleBaseProduct = CompareFoundationBaseProduct(
    1L,
    "サンプルファンデーション",
    "サンプルブランド",
    "https://example.com/base.png",
    122L,
)

/**
 * Also passed by position, so each literal must line up with the matching TargetProductPattern
 * constructor parameter.
 */
private val sampleTargetPattern = TargetProductPattern(
    2L,
    "比較ブランド",
    "比較ファンデーション",
    200L,
    "ベージュ01",
    "https://example.com/target.png",
)
