/*
 * Header row that shows a ready-made string in the z1 layout; ItemProductReleaseHeaderRes uses the
 * same layout and binding but takes a string resource id instead.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemProductReleaseHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductReleaseHeader(
    private val item: String,
) : BindableItem<ItemProductReleaseHeaderBinding>() {
    override fun getLayout(): Int {
        return R.layout.z1
    }

    override fun initializeViewBinding(view: View): ItemProductReleaseHeaderBinding {
        return ItemProductReleaseHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProductReleaseHeaderBinding, position: Int) {
        viewBinding.text.text = item
    }
}
