/*
 * Shows a search-related block: an optional product thumbnail, a label, an optional second line,
 * and a nested three-column grid of up to three related-product groups. initializeViewBinding sets
 * up the nested grid once per created view. Each bind then fills the texts, builds a fresh adapter
 * and logs an impression event.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemSearchRelatedProductBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.decoration.GridItemDecoration
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ItemSearchRelatedProduct(
    private val product: Product?,
    private val text: String,
    // nullable
    private val subText: String?,
    private val relatedProductList: List<Group>,
) : BindableItem<ListItemSearchRelatedProductBinding>() {
    override fun getLayout(): Int {
        return R.layout.T2
    }

    override fun initializeViewBinding(view: View): ListItemSearchRelatedProductBinding {
        return ListItemSearchRelatedProductBinding.bind(view).apply {
            // This runs once per created view, whereas bind repeats for recycled views and would
            // add another decoration each time.
            productList.layoutManager = GridLayoutManager(productList.context, 3)
            productList.addItemDecoration(GridItemDecoration())
        }
    }

    override fun bind(viewBinding: ListItemSearchRelatedProductBinding, position: Int) {
        val context = viewBinding.root.context
        // The thumbnail is removed with GONE when the product or its thumbnailUrl is null, so the
        // texts take its space.
        viewBinding.thumbnailImage.also { imageView ->
            product?.thumbnailUrl?.let {
                imageView.visibility = View.VISIBLE
                ImageUtils.loadFitCenterRounded(imageView, it, ViewUtils.dpToPx(context, 2))
            } ?: run {
                imageView.visibility = View.GONE
            }
        }
        viewBinding.subtitleText.text = text
        // A null subText hides titleText, and the next line then clears its text.
        viewBinding.titleText.also { view ->
            view.visibility = if (subText != null) View.VISIBLE else View.GONE
        }
        viewBinding.titleText.text = subText
        // Each bind creates a new adapter, replacing the one from any earlier binding of this
        // recycled view. take(3) keeps at most one full row of the three-column grid.
        GroupAdapter<GroupieViewHolder>().also { adapter ->
            adapter.setSpanCount(3)
            viewBinding.productList.adapter = adapter
            adapter.update(relatedProductList.take(3))
        }
        // Logs on every bind, so scrolling away and back logs again. A null product is sent as id
        // 0.
        LIPSAnalyticsService
            .log(LogEventType.SEARCH_RELATED_PRODUCT_IMPRESSION, product?.id ?: 0L, text)
    }

    /**
     * Returning the whole span count makes this item fill an entire row of a parent grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    companion object
}
