/*
 * Header row for a suggested-users section with nothing to bind. It inflates the layout from
 * getLayout through its generated view binding, and its only runtime work is stretching across all
 * columns when shown in a StaggeredGridLayoutManager.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemFollowSuggestedUsersHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemFollowSuggestedUsersHeader : BindableItem<ListItemFollowSuggestedUsersHeaderBinding>() {

    override fun bind(viewBinding: ListItemFollowSuggestedUsersHeaderBinding, position: Int) {
        // The as? cast returns null for non-staggered layout params, so the full-span flag is set
        // only inside a staggered grid.
        viewBinding.root.layoutParams.apply {
            (this as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    override fun initializeViewBinding(view: View): ListItemFollowSuggestedUsersHeaderBinding =
        ListItemFollowSuggestedUsersHeaderBinding.bind(view)

    override fun getLayout(): Int = R.layout.i2

}
