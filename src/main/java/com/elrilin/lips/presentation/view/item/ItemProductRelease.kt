/*
 * Shows one product as a card with brand, name, clip count and post count, plus an image only when
 * the product's image URL differs from one fixed URL. Groupie calls the five-argument bind, which
 * attaches a click handler to the container and then hands off to the superclass, which goes on to
 * the two-argument bind that fills the views. getProduct lets code that receives the clicked item
 * read the product back.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemProductReleaseBinding
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ItemProductRelease(
    private val product: Product,
) : BindableItem<ItemProductReleaseBinding>() {
    private val _events = MutableSharedFlow<Any>()
    private val events: SharedFlow<Any> = _events

    override fun getLayout(): Int {
        return R.layout.y1
    }

    override fun initializeViewBinding(view: View): ItemProductReleaseBinding {
        return ItemProductReleaseBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProductReleaseBinding, position: Int) {
        // INVISIBLE rather than GONE keeps the image's space, so the text layout stays the same
        // with or without an image.
        if (product.imageUrl != "https://cdn.beauty-app.example/default_images/product_2022.png") {
            viewBinding.secondImage.visibility = View.VISIBLE
            // Loads the thumbnail URL with a 6 dp value converted to pixels for the current screen
            // density.
            ImageUtils.loadFitCenterRounded(
                viewBinding.secondImage,
                product.thumbnailUrl,
                ViewUtils.dpToPx(viewBinding.root.context, 6),
            )
        } else
            viewBinding.secondImage.visibility = View.INVISIBLE
        viewBinding.firstText.text = product.brandName
        viewBinding.fourthText.text = product.name
        viewBinding.secondText.text = product.clipCountString
        viewBinding.thirdText.text = product.postCount.toString()
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemProductReleaseBinding>,
        position: Int,
        payloads: List<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?,
    ) {
        val binding: ItemProductReleaseBinding = viewHolder.binding
        // Container clicks go to the OnItemClickListener that Groupie passes in, along with this
        // holder's item, so the listener can cast it and call getProduct. A null listener makes
        // the click do nothing.
        binding.container.setOnClickListener { view ->
            listener?.onItemClick(
                viewHolder.item,
                view,
            )
        }
        super.bind(viewHolder, position, payloads, listener, longClickListener)
    }

    fun getProduct(): Product = product
}
