/*
 * Binds a fixed description string, supplied at construction, into a single text view and shows it
 * unchanged on every bind. There is no visibility handling, so an empty string simply leaves the
 * text view empty.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductDetailDescriptionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductDetailDescription(
    private val description: String,
) : BindableItem<ListItemProductDetailDescriptionBinding>() {

    override fun bind(viewBinding: ListItemProductDetailDescriptionBinding, position: Int) {
        viewBinding.descriptionText.text = description
    }

    override fun initializeViewBinding(view: View): ListItemProductDetailDescriptionBinding {
        return ListItemProductDetailDescriptionBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.list_item_product_detail_description
}
