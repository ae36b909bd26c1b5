/*
 * Draws a product card with Jetpack Compose. The top is a thumbnail band with badges and a clip
 * control layered over it. Below it is a column of brand, name, optional pattern, price and
 * rating. ProductCellLayout passes the product, the optional clip-folder entry and the ranking
 * label down to IconAndThumbnail and ProductCellInfo, which split the work into smaller private
 * composables. When a ClipFolderProduct is given, its pattern thumbnail replaces the product
 * thumbnail, its pattern name adds a text line, and its Edit state swaps the bookmark for a check
 * mark. Taps on the card body go to onClickRoot and taps on the bookmark go to onClickClip.
 */
package com.elrilin.lips.presentation.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.clipfolder.ClipFolderProduct
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.product.component.BookmarkIcon
import com.elrilin.lips.resource.R

import java.util.Locale

/**
 * Modifier order matters here: clip comes before background and clickable, so the fill and the
 * click indication stay inside the 4 dp rounded corners. clickModifier is chained last, after the
 * root clickable. The card is never shorter than 120 dp, even when its content needs less.
 */
@Composable
fun ProductCellLayout(
    modifier: Modifier = Modifier,
    clickModifier: Modifier = Modifier,
    product: Product,
    clipFolderProduct: ClipFolderProduct? = null,
    rankingLabelType: ProductRankingLabelType,
    source: ProductSourceType,
    showClip: Boolean,
    onClickRoot: (Product) -> Unit,
    onClickClip: (Product) -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(LipsTheme.colors.background.elevationHigh, shape = RoundedCornerShape(4.dp))
            .border(width = 1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp))
            .heightIn(min = 120.dp)
            .clickable { onClickRoot(product) }
            .then(clickModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Icon and image
        IconAndThumbnail(
            product = product,
            clipFolderProduct = clipFolderProduct,
            rankingLabelType = rankingLabelType,
            source = source,
            showClip = showClip,
            onClickClip = onClickClip,
        )

        // Text
        ProductCellInfo(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            product = product,
            clipFolderProduct = clipFolderProduct
        )
    }
}

/**
 * The height floor is twice the style's font size, converted to dp through the current density.
 * For example, a 12 sp font gives a 24 sp floor, which is 24 dp at font scale 1. A one-line name
 * therefore still takes the room of two lines, and longer names are cut with an ellipsis after the
 * second line.
 */
@Composable
private fun ProductNameText(name: String, color: Color) {
    val textStyle = LipsTheme.typography.body5
    val density = LocalDensity.current
    Text(
        text = name,
        // Reserve the height of two lines
        modifier =
            Modifier
                .heightIn(min = with(density) { (textStyle.fontSize * 2).toDp() }),
        color = color,
        style = textStyle,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Draws a pill-shaped row holding an icon, the rate and the post count formatted into the string
 * resource a9. Padding comes after background, so the 6 by 4 dp inset sits inside the rounded
 * surface. fillMaxWidth comes last and stretches the pill to the cell width.
 */
@Composable
private fun RatingLayout(
    rate: Float,
    postCount: Int,
) {
    val backgroundColor = LipsTheme.colors.background.surface
    Row(
        modifier =
            Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(20.dp),
                ).padding(horizontal = 6.dp, vertical = 4.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.r1),
            contentDescription = stringResource(R.string.Qb),
            modifier = Modifier.size(10.dp),
            tint = LipsTheme.colors.objectColors.main,
        )

        // Float.toString keeps at least one decimal and does no fixed rounding, so 4f shows as 4.0
        // and 4.25f as 4.25.
        Text(
            text = rate.toString(),
            style = LipsTheme.typography.body6,
        )

        // postCount is the format argument of the a9 string, and the text is limited to a single
        // line.
        FixedFontText(
            text = stringResource(R.string.a9, postCount),
            maxLines = 1,
            style = productCellBody7(),
        )
    }
}

/**
 * Derives a bold variant of body6, which the post count and PriceText share so both render with
 * the same weight.
 */
@Composable
private fun productCellBody7(): TextStyle =
    LipsTheme.typography.body6.copy(fontWeight = FontWeight.Bold)

/**
 * Gives badge content a fixed 24 by 28 dp slot and centers it. Image badges in ProductBadgeColumn
 * therefore take the same room whatever the size of their drawable.
 */
@Composable
fun BadgeBoxWrapper(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.size(width = 24.dp, height = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun ClipCheckImage(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    Image(
        modifier = modifier.size(40.dp),
        painter = painterResource(if (checked) R.drawable.I else R.drawable.J),
        contentDescription = stringResource(R.string.H0),
    )
}

/**
 * Layers its children in one Box in draw order: first the pink thumbnail band, then the badge
 * column at top start, then either the edit check at top end or the bookmark at bottom end. Each
 * later child draws over the image.
 */
@Composable
private fun IconAndThumbnail(
    product: Product,
    clipFolderProduct: ClipFolderProduct?,
    rankingLabelType: ProductRankingLabelType,
    source: ProductSourceType,
    showClip: Boolean,
    onClickClip: (product: Product) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier =
                Modifier.background(color = LipsTheme.colors.expressive.pink).fillMaxWidth()
                    .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The clip-folder entry's pattern thumbnail takes precedence. The product thumbnail is
            // used only when there is no entry or its patternThumbnailUrl is null; an empty string
            // counts as present.
            val thumbnailUrl = clipFolderProduct?.patternThumbnailUrl ?: product.thumbnailUrl
            // The image is a 72 dp square centered in the full-width band. With the 8 dp vertical
            // padding, the band is 88 dp tall.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = "",
                modifier = Modifier.width(72.dp).aspectRatio(1f).wrapContentSize(),
                placeholder = debugPlaceholder()
            )
        }

        ProductBadgeColumn(
            product = product,
            rankingLabelType = rankingLabelType,
            source = source,
        )

        // Edit state takes priority: while the entry is being edited, the check mark is drawn and
        // showClip is ignored. Any other state, or a null entry, falls back to the bookmark. The
        // bookmark appears only when showClip is true and takes its filled state from
        // product.isClipped.
        when (val state = clipFolderProduct?.state) {
            is ClipFolderItemState.Edit -> ClipCheckImage(
                checked = state.checked,
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 4.dp, end = 4.dp)
            )

            else -> {
                if (showClip) {
                    BookmarkIcon(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 4.dp, bottom = 4.dp),
                        isBookmarked = product.isClipped,
                        onClick = {
                            onClickClip(product)
                        }
                    )
                }
            }

        }
    }
}

@Composable
private fun PatternNameText(name: String) {
    Text(
        text = name,
        color = LipsTheme.colors.objectColors.secondary,
        style = LipsTheme.typography.body5,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * An empty price is shown as a single dash. Any other text, including whitespace only, is shown as
 * given.
 */
@Composable
private fun PriceText(price: String) {
    Text(
        text = price.ifEmpty { "-" },
        color = LipsTheme.colors.objectColors.secondary,
        style = productCellBody7(),
        maxLines = 1,
    )
}

/**
 * Stacks up to three badges from top to bottom with 2 dp gaps: the ranking label, a commerce icon
 * and the product's highlight image.
 */
@Composable
private fun ProductBadgeColumn(
    modifier: Modifier = Modifier,
    product: Product,
    rankingLabelType: ProductRankingLabelType,
    source: ProductSourceType,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // Rank draws a 24 dp pink tab with rounded top-start and bottom-end corners that holds the
        // rank number. DailyRanking and BrandRecommended draw fixed images through
        // BadgeBoxWrapper. Promotion and None draw nothing in this block.
        when (rankingLabelType) {
            is ProductRankingLabelType.Rank -> {
                Box(
                    modifier = Modifier.size(24.dp).background(
                        color = LipsTheme.colors.expressive.pink, shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 0.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 0.dp,
                        )
                    ),
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = String.format(Locale.JAPANESE, "%02d", rankingLabelType.rank),
                        color = LipsTheme.colors.objectColors.white,
                        style = LipsTheme.typography.body6,
                    )
                }
            }

            is ProductRankingLabelType.DailyRanking -> {
                BadgeBoxWrapper {
                    Image(
                        painter = painterResource(R.drawable.ic_daily_ranking_badge),
                        contentDescription = null,
                    )
                }
            }

            ProductRankingLabelType.BrandRecommended -> {
                BadgeBoxWrapper {
                    Image(
                        painter = painterResource(R.drawable.ic_brand_recommended_badge),
                        contentDescription = null,
                    )
                }
            }

            ProductRankingLabelType.Promotion -> {
            }

            ProductRankingLabelType.None -> {}
        }

        // The icon appears only for the SEARCH and BRAND sources, and only when the product has
        // commerce data. Every other source skips it, even when commerce is present.
        if (listOf(ProductSourceType.SEARCH, ProductSourceType.BRAND).contains(source) && product.commerce != null) {
            Icon(
                painter = painterResource(R.drawable.k1),
                contentDescription = stringResource(R.string.O1),
                modifier = Modifier.size(24.dp),
                tint = LipsTheme.colors.objectColors.secondary
            )
        }
        // The highlight image depends on the ranking label: with None it is never shown. Promotion
        // still allows it, even though Promotion draws no label of its own. A null highlight, a
        // null URL or an empty URL shows nothing.
        if (rankingLabelType != ProductRankingLabelType.None) {
            // Highlight icon image
            product.highlightRanking?.imageUrl?.takeIf(String::isNotEmpty)?.let { url ->
                AsyncImage(
                    url,
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

/**
 * Lays out the text block from top to bottom: brand on one line, product name on up to two, an
 * optional pattern name, the price, then the rating pill, with fixed spacers between them.
 */
@Composable
private fun ProductCellInfo(
    modifier: Modifier = Modifier,
    product: Product,
    clipFolderProduct: ClipFolderProduct?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Brand name text
        Text(
            text = product.brandName,
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Product name text
        ProductNameText(
            name = product.name,
            color = LipsTheme.colors.objectColors.main
        )

        // The pattern line and its 4 dp spacer appear for any clip-folder entry. A null
        // patternName is drawn as empty text rather than skipping the line.
        clipFolderProduct?.let {
            Spacer(modifier = Modifier.height(4.dp))
            PatternNameText(clipFolderProduct.patternName.orEmpty())
        }
        Spacer(modifier = Modifier.height(5.dp))

        // Price text
        PriceText(product.priceText)

        Spacer(Modifier.height(8.dp))

        RatingLayout(
            rate = product.rate,
            postCount = product.postCount
        )

    }
}
