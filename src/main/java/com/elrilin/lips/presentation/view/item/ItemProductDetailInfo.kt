/*
 * Binds one label and value pair of product details into a two-text row. Both strings are fixed at
 * construction and written to labelText and valueText on every bind, so changing a row needs a new
 * item.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductDetailInfoBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductDetailInfo(private val infoName: String, private val infoValue: String) :
        BindableItem<ListItemProductDetailInfoBinding>() {
    override fun bind(viewBinding: ListItemProductDetailInfoBinding, position: Int) {
        viewBinding.apply {
            labelText.setText(infoName)
            valueText.setText(infoValue)
        }
    }

    override fun initializeViewBinding(view: View): ListItemProductDetailInfoBinding =
            ListItemProductDetailInfoBinding.bind(view)

    override fun getLayout() = R.layout.list_item_product_detail_info
}
