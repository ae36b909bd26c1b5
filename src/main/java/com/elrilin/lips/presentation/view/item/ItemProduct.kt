/*
 * Binds a product cell by composing the product cell layout inside the row's compose view. The
 * impression view is set up beside it under the search source. A tap on the cell first marks the
 * impression as tapped and then calls the click callback. Rows match by product id and rebind when
 * the product is no longer equal.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A product cell of a product grid ([ProductCellLayout]); the clip mark shows unless the list picks
 * products for a clip ([isClipCreationProduct]).
 */
class ItemProduct(
    val product: Product,
    private val isClipCreationProduct: Boolean,
    private val onClick: (Product) -> Unit,
    private val onClipClick: (Product) -> Unit,
) : BindableItem<ListItemProductBinding>() {

    override fun getLayout(): Int = R.layout.I2

    override fun initializeViewBinding(view: View): ListItemProductBinding = ListItemProductBinding.bind(view)

    override fun bind(viewBinding: ListItemProductBinding, position: Int) {
        // The search source is used here for every list this item appears in, both for the
        // impression and for the cell.
        viewBinding.impressionView.setup(product, ProductSourceType.SEARCH.logName, position)
        // The content is set again on each bind, so a recycled row composes the product it is now
        // bound to.
        viewBinding.composeView.setContent {
            LipsTheme {
                // No ranking label is shown, and the clip mark is hidden when the list picks
                // products for a clip.
                ProductCellLayout(
                    product = product,
                    rankingLabelType = ProductRankingLabelType.None,
                    source = ProductSourceType.SEARCH,
                    showClip = !isClipCreationProduct,
                    onClickRoot = {
                        viewBinding.impressionView.tapped.accept(Unit)
                        onClick(it)
                    },
                    onClickClip = onClipClick,
                )
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemProduct)?.product?.id == product.id

    /**
     * Equality of the whole product decides whether the row recomposes.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemProduct)?.product == product
}
