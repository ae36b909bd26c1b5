package com.elrilin.lips.presentation.view.item.post.movie

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * A product of a movie post: its (pattern's) image, name, brand and the poster's rating. A tap
 * calls [onClick].
 */
@Composable
fun MoviePostProductComposeItem(
    productRating: ProductRatingItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val product = productRating.product
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AsyncImage(
            model = productRating.patternImageUrl ?: product.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.placeholder),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = product.name,
                style = LipsTheme.typography.body,
                color = LipsTheme.colors.text.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = productRating.patternText ?: product.brandName,
                style = LipsTheme.typography.caption,
                color = LipsTheme.colors.text.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (productRating.rating > 0f) {
            Text(
                text = "★%.1f".format(productRating.rating),
                style = LipsTheme.typography.caption,
                color = LipsTheme.colors.starOnColors.ratingStarOn,
            )
        }
    }
}
