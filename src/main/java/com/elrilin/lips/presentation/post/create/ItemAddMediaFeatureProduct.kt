/*
 * Shows a chosen product as a Groupie row whose binding root hosts Compose content: a rounded
 * thumbnail with an optional price badge, and a star rating below it. Tapping the thumbnail sets a
 * remembered flag that opens a menu, and the menu's edit and delete actions call the Listener.
 * isRatingProductPatternEnabled decides whether that menu is the shared ProductDropdownMenu or a
 * local DropdownMenu with two entries. Rows are matched by product id and rebound when the
 * ProductRatingItem value differs.
 */
package com.elrilin.lips.presentation.post.create

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.common.menu.ProductDropdownMenu
import com.elrilin.lips.core.ui.common.rating.RatingBar
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class ItemAddMediaFeatureProduct(
    context: Context,
    val productRatingItem: ProductRatingItem,
    private val listener: Listener,
    private val isRatingProductPatternEnabled: Boolean
) : BindableItem<ItemComposeBinding>() {

    private val thumbnailSize: Int = ViewUtils.dpToPx(context, 4)

    override fun bind(viewBinding: ItemComposeBinding, position: Int) {
        // Each bind sets the Compose content again, so the row always reflects this item's
        // productRatingItem and listener.
        viewBinding.root.setContent {
            LipsTheme {
                // Menu visibility is held in composition state, not in the item. ProductItem's
                // click sets it and onDismiss clears it.
                var isDropDownExpanded by remember { mutableStateOf(false) }
                Box {
                    ProductItem(
                        item = productRatingItem,
                        onProductItemClick = { isDropDownExpanded = true }
                    )
                    if (isRatingProductPatternEnabled) {
                        // In this branch the edit and delete callbacks only notify the listener.
                        // The flag is reset only through onDismiss.
                        ProductDropdownMenu(
                            expanded = isDropDownExpanded,
                            brandName = productRatingItem.product.brandName,
                            productName = productRatingItem.product.name,
                            productId = productRatingItem.patternText,
                            onDismiss = { isDropDownExpanded = false },
                            onEditClick = { listener.onProductSelected(productRatingItem) },
                            onDeleteClick = { listener.onProductDeleted(productRatingItem) }
                        )
                    } else {
                        DropdownMenu(
                            expanded = isDropDownExpanded,
                            onDismissRequest = { isDropDownExpanded = false }
                        ) {
                            // Each entry clears the flag and then calls the listener, so the menu
                            // closes when an entry is chosen.
                            DropdownMenuItem(
                                text = { Text(text = "Edit") },
                                onClick = {
                                    isDropDownExpanded = false
                                    listener.onProductSelected(productRatingItem)
                                }
                            )
                            DropdownMenuItem(
                                text = { Text(text = "Delete") },
                                onClick = {
                                    isDropDownExpanded = false
                                    listener.onProductDeleted(productRatingItem)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemComposeBinding {
        return ItemComposeBinding.bind(view)
    }

    // ItemTouchHelper.START | ItemTouchHelper.END
    override fun getDragDirs(): Int {
        // Evaluates to 48, which Groupie reads as the allowed drag directions.
        return 12 * 4
    }

    /**
     * Groupie's default isSameAs compares view type and this id, so two rows with the same product
     * id count as one row even if their other fields differ.
     */
    override fun getId(): Long {
        return productRatingItem.product.id
    }

    override fun getLayout(): Int {
        // Layout bound through ItemComposeBinding; its root is the view that bind calls setContent
        // on.
        return R.layout.i1
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        val item = other as? ItemAddMediaFeatureProduct
        // Equality of the whole ProductRatingItem decides whether the row is rebound. An item of
        // another type casts to null, which never equals the non-null productRatingItem.
        return item?.productRatingItem == productRatingItem
    }

    interface Listener {
        fun onProductSelected(product: ProductRatingItem)
        fun onProductDeleted(product: ProductRatingItem)
    }
}

/**
 * Draws the thumbnail, the optional price badge and the rating for one product; only the image is
 * clickable. The rating is converted with toInt before it is passed as the star count.
 */
@Composable
private fun ProductItem(
    item: ProductRatingItem,
    modifier: Modifier = Modifier,
    onProductItemClick: () -> Unit
) {
    // A nonzero patternId selects the pattern's image. patternId 0 falls back to the product's
    // thumbnail URL.
    val imageUrl = if (item.patternId != 0) {
        item.patternImageUrl
    } else {
        item.product.thumbnailUrl
    }
    // The column is 68 dp plus imageSpacing, so 76 dp wide and 80 dp tall. The 68 dp image box is
    // centered in it, leaving 4 dp on each side.
    Column(
        modifier = modifier
            .padding(top = topPadding)
            .size(width = 68.dp + imageSpacing, height = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.size(68.dp)
        ) {
            // Image
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(LipsTheme.colors.background.elevationHigh)
                    .clickable(onClick = onProductItemClick)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = LipsTheme.colors.border.separation,
                        shape = RoundedCornerShape(4.dp)
                    ),
                placeholder = debugPlaceholder(),
            )
            // Item price
            if (item.product.priceText.isNotBlank()) {
                // The badge sits over the bottom center of the image. The outer 8 dp padding
                // insets it from the image edge, and the inner 4 dp padding lies inside its
                // rounded background.
                Text(
                    text = item.product.priceText,
                    style = LipsTheme.typography.body7,
                    color = LipsTheme.colors.background.elevationHigh,
                    modifier = Modifier
                        .padding(8.dp)
                        .background(
                            color = LipsTheme.colors.alpha.blackAlpha60,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(4.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }
        // Item rating
        RatingBar(
            count = item.rating.toInt(),
            starSize = 8.dp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Extra width the column gets beyond the 68 dp image box.
 */
private val imageSpacing = 8.dp
/**
 * Space above each product column.
 */
private val topPadding = 6.dp
