/*
 * Draws rows for rated products, each built by the private RatingItemRow: an image, the brand, the
 * name, the pattern, the stars and the channel. Two public entry points wrap that row. The post
 * version uses a plain Column, where each row reports itself once through a LaunchedEffect and
 * answers a tap. The sheet version uses a LazyColumn: it keeps only the ProductRatingItem entries
 * of a mixed list, and each row answers both a tap and a long press.
 */
package com.elrilin.lips.presentation.post.show

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.rating.RatingBar
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.compose.theme.LipsTheme as PresentationTheme

/**
 * One rated product of a post: its (pattern's) image, brand, name, pattern, how the poster got it
 * and the stars given. [onCompose] hears that the row was shown, [onClickRatingItem] a tap.
 */
@Composable
fun ratingItemListLayout(
    item: ProductRatingItem,
    onCompose: (ProductRatingItem) -> Unit,
    modifier: Modifier = Modifier,
    onClickRatingItem: (ProductRatingItem) -> Unit,
) {
    // Keyed on the item, so a row reused for another item reports that one too.
    LaunchedEffect(item) {
        // This runs in a coroutine once the row enters composition, and runs again only when item
        // changes. A recomposition with the same item does not report it a second time.
        onCompose(item)
    }
    // clickable is appended after the caller's modifier, and RatingItemRow adds its padding after
    // that. So the tap area covers the whole row, padding included.
    RatingItemRow(
        item = item,
        modifier = modifier.clickable { onClickRatingItem(item) },
    )
}

/**
 * The rated products of the post [postId], one row each, in the order given.
 */
@Composable
fun ratingItemList(
    postId: Long,
    items: List<ProductRatingItem>,
    onComposeProductRow: (ProductRatingItem) -> Unit,
    modifier: Modifier = Modifier,
    onClickRatingItem: (ProductRatingItem) -> Unit,
) {
    // This is not lazy: every row is composed at once. Within this column, onComposeProductRow
    // therefore fires for all items together, not as each one scrolls into view.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows are keyed by post and position, not by item. The same index of the same post keeps
        // its slot, and its effect reruns only if a different item lands there. A new postId gives
        // every row a fresh slot, so all items are reported again, even equal ones.
        items.forEachIndexed { index, item ->
            key(postId, index) {
                ratingItemListLayout(
                    item = item,
                    onCompose = onComposeProductRow,
                    onClickRatingItem = onClickRatingItem,
                )
            }
        }
    }
}

/**
 * The rows of a rating sheet: each rated product of [list] answers a tap and a long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ratingItemListLayout(
    list: List<Any>,
    onClick: (item: Any) -> Unit,
    onLongClick: (item: Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rows are not keyed, so each one keeps its slot by position in the filtered list.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Entries of any other type get no row. For [itemA, "x", itemB], two rows are shown, and
        // the callbacks receive the ProductRatingItem typed as Any.
        items(list.filterIsInstance<ProductRatingItem>()) { item ->
            RatingItemRow(
                item = item,
                modifier = Modifier.combinedClickable(
                    onClick = { onClick(item) },
                    onLongClick = { onLongClick(item) },
                ),
            )
        }
    }
}

@Composable
private fun RatingItemRow(
    item: ProductRatingItem,
    modifier: Modifier = Modifier,
) {
    val product = item.product
    // This is read during composition, because getDisplayChannelName further down needs a Context.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A pattern image is used when one is set; otherwise the product thumbnail is loaded. The
        // inactive background fills the 56dp square behind the image.
        AsyncImage(
            model = item.patternImageUrl ?: product.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.background.inactive),
        )
        // weight(1f) gives the text all the width left after the 56dp image and the 12dp gap. Long
        // text ellipsizes instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // An empty brand leaves no blank line. The name below is always drawn, in up to two
            // lines.
            if (product.brandName.isNotEmpty()) {
                Text(
                    text = product.brandName,
                    style = LipsTheme.typography.body7,
                    color = LipsTheme.colors.objectSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Text(
                text = product.name,
                style = LipsTheme.typography.body5,
                color = PresentationTheme.colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // A null patternText adds no line at all.
            item.patternText?.let {
                Text(
                    text = it,
                    style = LipsTheme.typography.body7,
                    color = LipsTheme.colors.objectSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // If the rating holds a fraction, toInt cuts it off: 3.9 draws three stars.
                RatingBar(count = item.rating.toInt(), starSize = 12.dp)
                // When the channel name comes back null, no text is drawn and the stars still
                // show.
                item.getDisplayChannelName(context)?.let {
                    Text(
                        text = it,
                        style = LipsTheme.typography.body7,
                        color = LipsTheme.colors.objectSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
