/*
 * Shows the item_loading_background_50 loading row in Groupie lists. It carries no data.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemLoadingBackground50Binding
import com.xwray.groupie.viewbinding.BindableItem

class ItemLoadingBackground50 : BindableItem<ItemLoadingBackground50Binding>() {

    /**
     * In a staggered grid this row spans every column. Under any other layout manager the cast
     * yields null and bind does nothing.
     */
    override fun bind(viewBinding: ItemLoadingBackground50Binding, position: Int) {
        (viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun initializeViewBinding(view: View) =
        ItemLoadingBackground50Binding.bind(view)

    override fun getLayout() = R.layout.item_loading_background_50
}
