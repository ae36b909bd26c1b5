package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.R
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.databinding.ItemComposeBinding
import com.elrilin.lips.databinding.ListItemSmallProductBinding
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.compose.common.rating.RatingBar
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.onClick
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.FeatureFlag

class SmallProductAdapter(
    post: Post,
    displayRemainingItems: Boolean,
    private val onClickItem: (ProductRatingItem) -> Unit,
    private val onClickAddCart: (Product) -> Unit,
    private val onClickBookmark: (ProductRatingItem) -> Unit,
    private val onClickDisplayRemainingItemButton: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item and ItemProductPattern share code 0, so a view type int alone cannot tell them apart;
     * fromCode picks one from the feature flag.
     */
    sealed class ViewType(val code: Int, @LayoutRes val layoutRes: Int) {
        object Item : ViewType(0, R.layout.list_item_small_product)
        object ItemProductPattern : ViewType(0, R.layout.list_item_compose)
        object Footer : ViewType(1, R.layout.list_footer_loading)
        object ItemRemainingDisplayButton : ViewType(2, R.layout.list_item_compose)

        companion object {
            fun fromCode(code: Int, isRatingProductPatternEnabled: Boolean) : ViewType {
                return when (code) {
                    // The flag decides the layout for code 0, so it must be read the same way here
                    // as in onCreateViewHolder.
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
     * Lazy, but read during construction by productRatingItems, so the flag is fixed for this
     * adapter's lifetime.
     */
    private val isRatingProductPatternEnabled by lazy {
        FeatureFlagResolver.isEnabled(
            FeatureFlag.RatingProductPattern,
            FeatureFlag.RatingProductPattern.VariantCases.ENABLED
        )
    }

    private var remainingItemsDisplayed = displayRemainingItems
    private val productRatingItems = post.toProductRatingItemList(isRatingProductPatternEnabled)

    @Suppress("MagicNumber")
    private val initialItems = productRatingItems.take(5)
    /**
     * Everything after the first five; minus drops any element equal to one of those five.
     */
    private val remainingItems = productRatingItems.minus(initialItems)
    /**
     * True only with more than five items that have not been expanded yet.
     */
    private val hasRemainingItemButton get() = remainingItems.isNotEmpty() && !remainingItemsDisplayed

    /**
     * With 8 items: 6 rows (5 items plus the button) while collapsed, 8 once expanded.
     */
    override fun getItemCount(): Int {
        return if (hasRemainingItemButton) {
            initialItems.size + 1
        } else {
            productRatingItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isRatingProductPatternEnabled) {
            when {
                // The button always takes the slot right after the first five, i.e. position 5.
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
        // Read before the holder check, so it runs for the button row too; position 5 holds an
        // item there because remainingItems is non-empty whenever the button shows.
        val productRatingItem = productRatingItems[position]
        when {
            holder is ProductViewHolder -> holder.bind(productRatingItem)
            holder is ProductPatternViewHolder -> holder.bind(productRatingItem)
            holder is RemainingItemDisplayButtonViewHolder ->
                holder.bind(remainingItems.count()) {
                    onClickDisplayRemainingItemButton()
                    // Set before notifying so the rebind sees the larger item count and no button
                    // row.
                    remainingItemsDisplayed = true
                    @Suppress("MagicNumber")
                    notifyItemRangeChanged(5, remainingItems.size)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType.fromCode(viewType, isRatingProductPatternEnabled)
        return LayoutInflater.from(parent.context).inflate(type.layoutRes, parent, false).let { view ->
            if (isRatingProductPatternEnabled) {
                when {
                    // The button holder is created only while the button is still shown; after
                    // expansion code 2 never appears.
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
                        currentRating = productRatingItem.rating.toInt(),
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        boxSize = 8.dp,
                    )
                }
            }

            // channel
            binding.textChannelType.text = productRatingItem.getDisplayChannelName(context)

            // bookmark
            binding.checkBoxClip.isChecked = product.isClipped

            // point
            val pointText = product.commerce?.pointReturnPercentText(context)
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
            // Recycled rows keep an older listener, but the button is GONE whenever this is
            // skipped.
            if (product.isLipsShoppingAvailableProduct) {
                binding.buttonAddCart.setOnClickListener { onClickAddCart(product) }
            }

            // click listener
            binding.containerClip.onClick {
                val pattern = productRatingItem.pattern
                // Incremented before copying, so clipCount carries the new count; without a
                // pattern it is 0.
                pattern?.incrementClipFolderCount()
                onClickBookmark(productRatingItem.copy(clipCount = pattern?.folderCount ?: 0))
            }
            binding.root.setOnClickListener { onClickItem(productRatingItem) }
        }
    }

    inner class ProductPatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemComposeBinding.bind(view)

        fun bind(productRatingItem: ProductRatingItem) {
            val product = productRatingItem.product

            binding.root.setContent {
                LipsTheme {
                    // Read inside the composition, so the theme-wrapped context is used for the
                    // channel and point text.
                    val context = LocalContext.current
                    SmallProductItem(
                        modifier = Modifier,
                        productName = product.name,
                        patternName = productRatingItem.patternText,
                        thumbnailUrl = productRatingItem.patternImageUrl,
                        currentRating = productRatingItem.rating,
                        channelName = productRatingItem.getDisplayChannelName(context),
                        isClipped = productRatingItem.isClipped,
                        pointText = product.commerce?.pointReturnPercentText(context),
                        onClickAddCart = if (product.isLipsShoppingAvailableProduct) {
                            {
                                onClickAddCart(product)
                            }
                        } else {
                            // Null when the product cannot be bought through shopping, instead of
                            // a no-op lambda.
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
