/*
 * Shows one product card inside the nested list built by ItemPostListProductList, and reports
 * analytics through a PostListItemTracker built from the source and item types. bind fills the
 * text, rating, clip checkbox and thumbnail from the product. The listener overload wires two
 * click targets: the clip container calls the outer listener directly without tracking, while a
 * tap on the whole card first records a tap and then calls the listener. An impression is recorded
 * each time the item is unbound, not when it is bound.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostListProductListProductBinding
import com.elrilin.lips.util.PostListItemTracker
import com.elrilin.lips.util.extention.loadImageDefault
import com.elrilin.lips.util.extention.setOnSafeClickListener
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemPostListProductListProduct(
    val product: Product,
    private val postSourceType: PostSourceType,
    private val postListItemType: PostListItemType,
) : BindableItem<ItemPostListProductListProductBinding>() {
    private val tracker = PostListItemTracker(postSourceType, postListItemType)

    override fun bind(viewBinding: ItemPostListProductListProductBinding, position: Int) {
        viewBinding.apply {
            this.price.text = product.name
            this.name.text = product.brandName
            // A rate of exactly 0 is shown as a dash; any other value prints as its Float string,
            // for example 4.5f becomes "4.5".
            this.reviewCount.text = if (product.rate == 0f) "-" else product.rate.toString()
            this.ratingBar.rating = product.rate
            this.checkBox.isChecked = product.isClipped
            this.imageViewProduct.loadImageDefault(product.thumbnailUrl)
        }
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemPostListProductListProductBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?
    ) {
        with(viewHolder.binding.containerClip) {
            // Clip taps skip trackTap, so only whole-card taps are counted; this is set again on
            // every bind so viewHolder.item is the item currently bound.
            setOnSafeClickListener { listener?.onItemClick(viewHolder.item, it) }
        }
        // This wrapper is what super.bind installs as the root click handler; it tracks the tap
        // and then forwards it, and it still tracks when listener is null.
        super.bind(viewHolder, position, payloads, OnItemClickListener { item, view ->
            tracker.trackTap(product.id)
            listener?.onItemClick(item, view)
        }, longClickListener)
    }

    override fun initializeViewBinding(view: View) =
        ItemPostListProductListProductBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemPostListProductListProductBinding>) {
        super.unbind(viewHolder)
        // Runs after super.unbind, giving one impression per unbind of this item.
        tracker.trackImpression(product.id)
    }

    override fun getLayout(): Int = R.layout.item_post_list_product_list_product
}
