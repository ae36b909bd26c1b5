/*
 * Shows a product's elements as one string in a single text row. The constructor text is written
 * to nameText on each bind, and the string is not parsed or split here.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductElementsBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductElements(private val elements: String) :
        BindableItem<ListItemProductElementsBinding>() {
    override fun bind(viewBinding: ListItemProductElementsBinding, position: Int) {
        viewBinding.apply {
            nameText.setText(elements)
        }
    }

    override fun initializeViewBinding(view: View): ListItemProductElementsBinding =
            ListItemProductElementsBinding.bind(view)

    override fun getLayout() = R.layout.list_item_product_elements
}
