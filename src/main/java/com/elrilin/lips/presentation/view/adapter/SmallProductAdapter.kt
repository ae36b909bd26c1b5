/*
 * Feeds a RecyclerView with the products attached to a post, drawing each row either from a
 * view-binding layout or, when the rating product pattern flag is on, from Compose. The
 * constructor turns the post into one rating item list. With the flag on, only the first five
 * items are shown at first, followed by a button row. Clicking that button flips
 * remainingItemsDisplayed, after which getItemCount and getItemViewType switch to the full list.
 * Each view holder fills its row from one item and sends clicks back through the callbacks passed
 * to the constructor, while the composables after the adapter lay out the Compose rows.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import com.elrilin.lips.R
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import com.elrilin.lips.databinding.ListItemSmallProductBinding
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.compose.common.image.debugPlaceholder
import com.elrilin.lips.presentation.compose.common.rating.RatingBar
import com.elrilin.lips.presentation.compose.common.text.FixedFontText
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.product.component.BookmarkIcon
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.onClick
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.FeatureFlag

/**
 * displayRemainingItems seeds the expanded state, so passing true shows every item from the start
 * and no button row is ever created.
 */
class SmallProductAdapter(
    post: Post,
    displayRemainingItems: Boolean,
    private val onClickItem: (ProductRatingItem) -> Unit,
    private val onClickAddCart: (Product) -> Unit,
    private val onClickBookmark: (ProductRatingItem) -> Unit,
    private val onClickDisplayRemainingItemButton: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item and ItemProductPattern share code 0, so getItemViewType returns the same code for both
     * and fromCode chooses the layout from the feature flag; code is what RecyclerView receives as
     * the view type.
     */
    sealed class ViewType(val code: Int, @LayoutRes val layoutRes: Int) {
        object Item : ViewType(0, R.layout.list_item_small_product)
        object ItemProductPattern : ViewType(0, R.layout.list_item_compose)
        object Footer : ViewType(1, R.layout.list_footer_loading)
        object ItemRemainingDisplayButton : ViewType(2, R.layout.list_item_compose)

        companion object {
            /**
             * Maps a view type back to its entry: 0 gives ItemProductPattern with the flag on and
             * Item otherwise, 1 and 2 map directly, and any other code throws.
             */
            fun fromCode(code: Int, isRatingProductPatternEnabled: Boolean) : ViewType {
                return when (code) {
                    0 -> if(isRatingProductPatternEnabled) ItemProductPattern else Item
                    1 -> Footer
                    2 -> ItemRemainingDisplayButton
                    else -> throw IllegalArgumentException(
                        "code is $code. Code number must be in 0 to ${ItemRemainingDisplayButton.code}!"
                    )
                }
            }
        }
    }

    companion object

    /**
     * Resolved on first access, which happens while productRatingItems is built during
     * construction, so the value read then holds for the adapter's whole life.
     */
    private val isRatingProductPatternEnabled by lazy {
        FeatureFlagResolver.isEnabled(
            FeatureFlag.RatingProductPattern,
            FeatureFlag.RatingProductPattern.VariantCases.ENABLED
        )
    }

    private var remainingItemsDisplayed = displayRemainingItems
    /**
     * The flag is passed into the conversion, so the list is built differently depending on which
     * layout will show it.
     */
    private val productRatingItems = post.toProductRatingItemList(isRatingProductPatternEnabled)

    /**
     * With 8 items this keeps the first five; with 3 items it keeps all three and remainingItems
     * ends up empty, so no button appears.
     */
    @Suppress("MagicNumber")
    private val initialItems = productRatingItems.take(5)
    /**
     * minus drops every element equal to any of the first five, so an equal item later in the list
     * is left out of remainingItems and out of the count on the button.
     */
    private val remainingItems = productRatingItems.minus(initialItems)
    /**
     * True only with the product pattern layout and more than five items that have not been
     * expanded yet; the plain layout has no button and shows every item.
     */
    private val hasRemainingItemButton get() = isRatingProductPatternEnabled && remainingItems.isNotEmpty() && !remainingItemsDisplayed

    /**
     * With the pattern layout and 8 items: 6 rows (5 items plus the button) while collapsed, 8 once
     * expanded.
     */
    override fun getItemCount(): Int {
        return if (hasRemainingItemButton) {
            initialItems.size + 1
        } else {
            productRatingItems.size
        }
    }

    /**
     * With the flag on, only the row right after the first five reports the button code, and only
     * while expansion is pending; every other row, and every row with the flag off, reports code
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isRatingProductPatternEnabled) {
            when {
                hasRemainingItemButton && position == initialItems.size -> ViewType.ItemRemainingDisplayButton.code
                else -> ViewType.Item.code
            }
        } else {
            when (position) {
                productRatingItems.size -> ViewType.Footer.code
                else -> ViewType.Item.code
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The lookup also runs for the button row, which sits at index 5; that index exists
        // because the button is only shown when remainingItems is not empty.
        val productRatingItem = productRatingItems[position]
        when {
            holder is ProductViewHolder -> holder.bind(productRatingItem)
            holder is ProductPatternViewHolder -> holder.bind(productRatingItem)
            // The label gets the number of hidden items, for example 3 when the post has 8
            // products.
            holder is RemainingItemDisplayButtonViewHolder ->
                holder.bind(remainingItems.count()) {
                    onClickDisplayRemainingItemButton()
                    remainingItemsDisplayed = true
                    // The button row turns into an item and the items after it are inserted.
                    notifyItemChanged(initialItems.size)
                    // With 8 items, row 5 is rebound as an item and 8 - 5 - 1 = 2 rows are
                    // inserted at index 6. The total then matches getItemCount once
                    // remainingItemsDisplayed is true.
                    notifyItemRangeInserted(initialItems.size + 1, productRatingItems.size - initialItems.size - 1)
                }
        }
    }

    /**
     * The holder class follows the flag. With it on, code 2 gets the button holder while the
     * button is still pending and everything else gets the Compose item holder; with it off, every
     * row uses the binding holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType.fromCode(viewType, isRatingProductPatternEnabled)
        return LayoutInflater.from(parent.context).inflate(type.layoutRes, parent, false).let { view ->
            if (isRatingProductPatternEnabled) {
                when {
                    hasRemainingItemButton && type == ViewType.ItemRemainingDisplayButton ->
                        RemainingItemDisplayButtonViewHolder(view)

                    else ->
                        ProductPatternViewHolder(view)
                }
            } else {
                ProductViewHolder(view)
            }
        }
    }

    /**
     * Fills the view-binding layout that is used when the rating product pattern flag is off.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ListItemSmallProductBinding.bind(view)

        fun bind(productRatingItem: ProductRatingItem) {
            val context = binding.root.context
            val product = productRatingItem.product

            // name
            binding.textViewProductName.text = product.name

            // pattern
            binding.textViewPatternName.visibility = if (productRatingItem.selectedPatterns.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textViewPatternName.text =
                productRatingItem.selectedPatterns.joinToString(", ") { it.name }

            // thumbnail
            ImageUtils.load(binding.squareImageView, product.thumbnailUrl, ViewUtils.dp(context, 6))

            // rating
            binding.composeView.setContent {
                LipsTheme {
                    RatingBar(
                        rating = productRatingItem.rating.toInt(),
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        starSize = 8.dp,
                    )
                }
            }

            // channel
            binding.textChannelType.text = productRatingItem.getDisplayChannelName(context)

            // bookmark
            binding.checkBoxClip.isChecked = product.isClipped

            // point
            val pointText = product.commerce?.pointReturnPercentText(context)
            // Hidden both when the product has no commerce data and when that data yields no point
            // text.
            binding.textPointRatio.visibility = if (pointText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.textPointRatio.text = pointText

            // add cart
            binding.buttonAddCart.visibility = if (product.isLipsShoppingAvailableProduct) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (product.isLipsShoppingAvailableProduct) {
                binding.buttonAddCart.setOnClickListener { onClickAddCart(product) }
            }

            // click listener
            binding.containerClip.onClick {
                // The item handed on carries its pattern with the folder count already
                // incremented; an item without a pattern is handed on as it is.
                val pattern = productRatingItem.pattern?.let { it.copy(folderCount = it.folderCount + 1) }
                onClickBookmark(productRatingItem.copy(pattern = pattern))
            }
            binding.root.setOnClickListener { onClickItem(productRatingItem) }
        }
    }

    /**
     * Hosts a Compose row in the shared compose layout; each bind replaces the composition with a
     * SmallProductItem for the new item.
     */
    inner class ProductPatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemComposeBinding.bind(view)

        fun bind(productRatingItem: ProductRatingItem) {
            val product = productRatingItem.product

            binding.root.setContent {
                LipsTheme {
                    val context = LocalContext.current
                    SmallProductItem(
                        modifier = Modifier,
                        productName = product.name,
                        patternName = productRatingItem.patternText,
                        thumbnailUrl = productRatingItem.patternImageUrl.orEmpty(),
                        currentRating = productRatingItem.rating,
                        channelName = productRatingItem.getDisplayChannelName(context),
                        isClipped = productRatingItem.isClipped,
                        pointText = product.commerce?.pointReturnPercentText(context),
                        onClickAddCart = if (product.isLipsShoppingAvailableProduct) {
                            {
                                // Passing null when the product cannot be bought through shopping
                                // makes RightLayout leave out the cart button and its spacer.
                                onClickAddCart(product)
                            }
                        } else {
                            null
                        },
                        onClickClip = {
                            onClickBookmark(productRatingItem)
                        },
                        onClickItem = {
                            onClickItem(productRatingItem)
                        },
                    )
                }
            }
        }
    }

    /**
     * Shares the compose layout with the item rows, but draws the expand button instead of a
     * product.
     */
    inner class RemainingItemDisplayButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemComposeBinding.bind(view)

        fun bind(remainingCount: Int, onClick: () -> Unit) {
            binding.root.setContent {
                LipsTheme {
                    RemainingItemDisplayButton(
                        remainingCount = remainingCount,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * ItemSize is the thumbnail edge and IconSize the bookmark edge; LeftLayout derives its box size
 * from both.
 */
private val ItemSize = 48.dp
private val IconSize = 32.dp

@Composable
private fun LeftLayout(
    imageUrl: String,
    isBookmarked: Boolean,
    onClickBookmark: () -> Unit,
) {
    // The box is 64dp wide (48 + 32/2) and 56dp tall (48 + 32/4). The 32dp bookmark aligned
    // bottom-end therefore overlaps the lower right of the 48dp thumbnail at top-start by 16dp
    // horizontally and 24dp vertically.
    Box(
        modifier = Modifier.size(IconSize / 2 + ItemSize, ItemSize + IconSize / 4),
        contentAlignment = Alignment.TopStart
    ) {
        // A 48dp width with aspect ratio 1 makes a 48dp square framed by a 1dp rounded border; the
        // image has no content description.
        AsyncImage(
            imageUrl,
            null,
            Modifier
                .width(48.dp)
                .aspectRatio(1f)
                .wrapContentHeight()
                .border(1.dp, LipsTheme.colors.border, RoundedCornerShape(4.dp)),
            placeholder = debugPlaceholder()
        )

        BookmarkIcon(
            isBookmarked = isBookmarked,
            modifier = Modifier.align(Alignment.BottomEnd),
            size = IconSize,
            onClick = onClickBookmark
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
    // SpaceBetween pushes the cart button, when present, to the right edge.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight with fill set to false lets the text column take only the width it needs, up to
        // what the cart button leaves free. Long names therefore ellipsize instead of pushing the
        // button out of the row.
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

            // The first subtitle is dropped when it is null or blank. The second is only checked
            // for null, so a blank second subtitle still takes a line.
            if (subtitle?.isNotBlank() == true) {
                Text(
                    text = subtitle,
                    color = LipsTheme.colors.textSecondary,
                    style = LipsTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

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
                // Stars show the truncated whole number, while the text next to them shows one
                // decimal, so 4.7 draws 4 stars beside "4.7".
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

        // Both the spacer and the button exist only when a handler is given.
        if (onClickAddCart != null) {
            Spacer(Modifier.width(8.dp))
            // Clip comes before clickable, so the ripple keeps the rounded corners. Padding comes
            // after clickable, so the whole padded label responds to taps.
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

/**
 * Both previews render fixed sample values under Theme; their modifier parameters are not used.
 */
@Preview(showBackground = false)
@Composable
private fun PreviewSmallProductItem(modifier: Modifier = Modifier) {
    Theme {
        SmallProductItem(
            productName = "Product name",
            patternName = "Brand name",
            thumbnailUrl = "",
            currentRating = 4f,
            channelName = "1,000",
            isClipped = false,
            pointText = null,
            onClickAddCart = {},
            onClickClip = {},
            onClickItem = {},
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewRemainingItemDisplayButton(modifier: Modifier = Modifier) {
    Theme {
        RemainingItemDisplayButton(remainingCount = 3, onClick = {})
    }
}

/**
 * Used by ProductPatternViewHolder and the preview. All text arrives already formatted, except the
 * rating label, which is built here.
 */
@Composable
internal fun SmallProductItem(
    modifier: Modifier = Modifier,
    productName: String,
    patternName: String?,
    thumbnailUrl: String,
    currentRating: Float,
    channelName: String?,
    isClipped: Boolean,
    pointText: String?,
    onClickAddCart: (() -> Unit)?,
    onClickClip: () -> Unit,
    onClickItem: () -> Unit,
) {
    // clickable is applied before the horizontal padding, so the 16dp margins on both sides also
    // respond to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem)
            .clip(RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        LeftLayout(thumbnailUrl, isClipped, onClickClip)

        // For example, channel "1,000" with no point text gives "1,000". When both are null the
        // list is empty, takeIf turns it into null and RightLayout drops the line. A rating of 4f
        // is labelled "4.0".
        Spacer(Modifier.width(8.dp))

        // The channel and the point return share the second subtitle line.
        RightLayout(
            name = productName,
            subtitle = patternName,
            subtitle2 = listOfNotNull(channelName, pointText).takeIf { it.isNotEmpty() }?.joinToString(" "),
            rating = currentRating,
            ratingText = String.format("%.1f", currentRating),
            onClickAddCart = onClickAddCart
        )
    }
}

/**
 * remainingCount is the format argument of the string resource, for example 3 in the preview.
 */
@Composable
internal fun RemainingItemDisplayButton(
    remainingCount: Int,
    onClick: () -> Unit,
) {
    // The top padding comes before clickable, so the upper 4dp of the 50dp box lies outside the
    // 46dp tap area.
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
                stringResource(R.string.post_show_display_remaining_products, remainingCount),
                style = LipsTheme.typography.body2
            )
            Spacer(Modifier.width(4.dp))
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
