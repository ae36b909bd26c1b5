/*
 * Shows a product card plus a strip of related post thumbnails, with tap and impression tracking
 * keyed by the product id. bind reads postListProductWithPosts each time, so reassigning that
 * property and rebinding updates everything shown. The thumbnail strip appears only when at least
 * three related posts have a non-null thumbnail URL; with fewer, it is hidden instead of being
 * shown partly filled. Clicks on the clip container go straight to the outer listener, while root
 * taps are tracked first.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.core.view.isVisible
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.domain.model.post.PostListProductWithPosts
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostListProductWithPostsBinding
import com.elrilin.lips.util.PostListItemTracker
import com.elrilin.lips.util.extention.setOnSafeClickListener
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemPostListProductWithPosts(
    postListProductWithPosts: PostListProductWithPosts,
    private val postSourceType: PostSourceType,
    private val postListItemType: PostListItemType,
) : BindableItem<ItemPostListProductWithPostsBinding>() {
    var postListProductWithPosts = postListProductWithPosts
    private val tracker = PostListItemTracker(postSourceType, postListItemType)

    override fun bind(viewBinding: ItemPostListProductWithPostsBinding, position: Int) {
        postListProductWithPosts.apply {
            val product = this.product
            viewBinding.apply {
                this.price.text = product.name
                this.name.text = product.brandName
                // postCount shows the product rate, with a dash for a rate of exactly 0.
                this.postCount.text = if (product.rate == 0f) "-" else product.rate.toString()
                this.ratingBar.rating = product.rate
                this.checkBox.isChecked = product.isClipped
                this.imageViewProduct.loadImageDefault(product.thumbnailUrl)

                // Null URLs are dropped before take, so posts with URLs [a, null, b, c, d] give
                // [a, b, c].
                val takeList =
                    postListProductWithPosts.relatedPosts.mapNotNull { it.thumbnailUrl }.take(3)

                // Fewer than three usable thumbnails, for example two, hides the strip; isVisible
                // = false sets it to GONE.
                if (takeList.count() < 3) {
                    this.imageCombination.isVisible = false
                } else {
                    this.imageCombination.isVisible = true
                    // setup always receives exactly three URLs here.
                    this.imageCombination.setup(takeList)
                }
            }
        }
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemPostListProductWithPostsBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?
    ) {
        with(viewHolder.binding.containerClip) {
            // Set again on every bind so viewHolder.item refers to the item currently bound; clip
            // taps are not tracked.
            setOnSafeClickListener { listener?.onItemClick(viewHolder.item, it) }
        }
        super.bind(viewHolder, position, payloads, OnItemClickListener { item, view ->
            tracker.trackTap(postListProductWithPosts.product.id)
            listener?.onItemClick(item, view)
        }, longClickListener)
    }

    override fun initializeViewBinding(view: View) =
        ItemPostListProductWithPostsBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemPostListProductWithPostsBinding>) {
        super.unbind(viewHolder)
        // The impression uses the product id of whatever postListProductWithPosts holds at unbind
        // time.
        tracker.trackImpression(postListProductWithPosts.product.id)
    }

    override fun getLayout(): Int = R.layout.item_post_list_product_with_posts
}
