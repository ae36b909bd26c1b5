/*
 * Draws a product header: a rounded, bordered square image, then the name, the brand and, if
 * present, the price, stacked and centered. HeaderBrandInfo wraps the content in
 * BoxWithConstraints so the private helper can read the measured maxWidth and size the image from
 * it. The caller's modifier applies only to the outer box, while the inner column always fills the
 * width. Fixed spacers of 20, 20 and 42 dp set the vertical spacing.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product

@Composable
fun HeaderBrandInfo(
    product: Product,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        renderHeaderBrandInfoContent(product = product)
    }
}

/**
 * Declared as an extension on BoxWithConstraintsScope so that maxWidth is in reach: a 360 dp wide
 * box gives an image box about 144 dp wide.
 */
@Composable
private fun BoxWithConstraintsScope.renderHeaderBrandInfoContent(product: Product) {
    // Image takes about 40% of the available width
    val imageSize = maxWidth * 0.39999998f

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(20.dp))

        // This Box sets the width the image may use, and aspectRatio(1f) below keeps the image
        // square within it.
        Box(
            modifier = Modifier.width(imageSize),
            contentAlignment = Alignment.Center,
        ) {
            // clip and border use the same 8 dp rounded shape, so the surface fill and the outline
            // share corners; Crop fills the square and cuts off whatever overflows.
            AsyncImage(
                model = product.imageUrl,
                contentDescription = product.name,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(LipsTheme.colors.background.surface)
                        .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(8.dp))
                        .aspectRatio(1.0f, matchHeightConstraintsFirst = true)
                        .heightIn(max = 160.dp),
                placeholder = debugPlaceholder(),
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.height(20.dp))

        Text(product.name, style = LipsTheme.typography.headline4)

        Text(
            product.brandName,
            modifier = Modifier.padding(vertical = 8.dp),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )

        // isNotBlank hides the price for an empty or whitespace-only string; the column closes up
        // and the trailing 42 dp spacer still follows.
        if (product.priceText.isNotBlank()) {
            Text(
                product.priceText,
                color = LipsTheme.colors.expressive.pink,
                style = LipsTheme.typography.headline7,
            )
        }

        Spacer(Modifier.height(42.dp))
    }
}
