/*
 * Header row filled from a string resource id rather than a literal string, sharing the z1 layout
 * and binding with ItemProductReleaseHeader.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemProductReleaseHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductReleaseHeaderRes(
    private val res: Int,
) : BindableItem<ItemProductReleaseHeaderBinding>() {
    override fun getLayout(): Int {
        return R.layout.z1
    }

    override fun initializeViewBinding(view: View): ItemProductReleaseHeaderBinding {
        return ItemProductReleaseHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProductReleaseHeaderBinding, position: Int) {
        // The id is resolved at bind time through the view's context, so the text follows that
        // context's current locale and configuration.
        viewBinding.text.text = viewBinding.root.context.getString(res)
    }
}
