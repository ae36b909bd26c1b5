package com.elrilin.lips.presentation.view.adapter

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.presentation.compose.common.image.placeholderPainter
import com.elrilin.lips.presentation.compose.common.rating.RatingBar
import com.elrilin.lips.presentation.compose.common.text.FixedFontText
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.product.component.BookmarkIcon
import com.elrilin.lips.resource.R

private val ItemSize = 48.dp
private val IconSize = 32.dp

@Composable
private fun LeftLayout(
    imageUrl: String,
    isBookmarked: Boolean,
    onClickBookmark: () -> Unit,
) {
    // 64dp wide by 56dp tall (16 + 48, 48 + 8). The 48dp image sits at the top start and the 32dp
    // icon at the bottom end, so the icon overlaps the image's lower-right corner by 16dp across
    // and 24dp down.
    Box(
        modifier = Modifier.size(IconSize / 2 + ItemSize, ItemSize + IconSize / 4),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            imageUrl,
            null,
            Modifier
                .width(48.dp)
                .aspectRatio(1f)
                .wrapContentHeight()
                .border(1.dp, LipsTheme.colors.border, RoundedCornerShape(4.dp)),
            placeholder = placeholderPainter()
        )

        // Declared after the image so it draws on top of it and receives taps in the overlapping
        // area.
        BookmarkIcon(
            isBookmarked = isBookmarked,
            modifier = Modifier.align(Alignment.BottomEnd),
            size = IconSize,
            onClickBookmark = onClickBookmark
        )
    }
}

@Composable
private fun RightLayout(
    name: String,
    subtitle: String?,
    subtitle2: String?,
    rating: Float,
    ratingText: String,
    onClickAddCart: (() -> Unit)?,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // fill = false lets this column shrink to its content, but a long name is capped so the
        // add-cart button keeps its full width instead of being pushed out of the row.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                style = LipsTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Blank subtitles are hidden, which also drops their spacedBy gap.
            if (subtitle?.isNotBlank() == true) {
                Text(
                    text = subtitle,
                    color = LipsTheme.colors.textSecondary,
                    style = LipsTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Only null hides this line, so an empty or blank value still takes a line and a 4dp
            // gap.
            if (subtitle2 != null) {
                Text(
                    text = subtitle2,
                    color = LipsTheme.colors.textTertiary,
                    style = LipsTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // toInt truncates, so 4.9 shows four stars; ratingText carries the exact value.
                RatingBar(rating = rating.toInt(), modifier = Modifier, starSize = 14.dp)

                Spacer(Modifier.width(8.dp))
                Text(
                    text = ratingText,
                    style = LipsTheme.typography.subtitle1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The spacer is added only with the button, so there is no trailing gap without it.
        if (onClickAddCart != null) {
            Spacer(Modifier.width(8.dp))
            // Clip comes before clickable so the ripple follows the rounded corners. Padding comes
            // after clickable, so the whole padded area is tappable.
            FixedFontText(
                text = stringResource(R.string.add_cart),
                modifier = Modifier
                    .border(1.dp, LipsTheme.colors.primary, RoundedCornerShape(4.dp))
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onClickAddCart?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.CenterVertically),
                maxLines = 1,
                style = LipsTheme.typography.button
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewProductPatternItem(modifier: Modifier = Modifier) {
    Theme {
        ProductPatternItem(
            name = "Product name",
            subtitle = "Brand name",
            imageUrl = "",
            rating = 4f,
            ratingText = "4.0",
            isBookmarked = false,
            price = "1,000",
            onClickAddCart = {},
            onClickBookmark = {},
            onClickItem = {},
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewRemainingItemDisplayButton(modifier: Modifier = Modifier) {
    Theme {
        RemainingItemDisplayButton(remainingItems = 3, onClick = {})
    }
}

@Composable
private fun ProductPatternItem(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String,
    imageUrl: String,
    rating: Float,
    ratingText: String,
    isBookmarked: Boolean,
    price: String,
    onClickAddCart: (() -> Unit),
    onClickBookmark: () -> Unit,
    onClickItem: () -> Unit,
) {
    // Padding comes after clickable, so the 16dp side margins also trigger onClickItem.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem)
            .clip(RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        LeftLayout(imageUrl, isBookmarked, onClickBookmark)

        Spacer(Modifier.width(8.dp))

        // The price is shown in the second subtitle line.
        RightLayout(
            name = name,
            subtitle = subtitle,
            subtitle2 = price,
            rating = rating,
            ratingText = ratingText,
            onClickAddCart = onClickAddCart
        )
    }
}

@Composable
private fun RemainingItemDisplayButton(
    remainingItems: Int,
    onClick: () -> Unit,
) {
    // The 50dp height includes the 4dp top padding, leaving 46dp for content. That padding strip
    // lies outside the click area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(top = 4.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(R.string.post_show_display_remaining_products, remainingItems),
                style = LipsTheme.typography.body2
            )
            Spacer(Modifier.width(4.dp))
            // Overrides the row's top alignment for the icon only, centring it against the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
