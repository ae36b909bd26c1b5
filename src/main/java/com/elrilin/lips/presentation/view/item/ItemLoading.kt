/*
 * Shows a transparent loading footer row in Groupie lists. It carries no data.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListFooterLoadingTransparentBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemLoading : BindableItem<ListFooterLoadingTransparentBinding>() {
    /**
     * In a staggered grid the footer spans every column. With other layout managers the as? cast
     * yields null and nothing changes.
     */
    override fun bind(viewBinding: ListFooterLoadingTransparentBinding, position: Int) {
        (viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun initializeViewBinding(view: View) =
        ListFooterLoadingTransparentBinding.bind(view)

    override fun getLayout() = R.layout.list_footer_loading_transparent
}
