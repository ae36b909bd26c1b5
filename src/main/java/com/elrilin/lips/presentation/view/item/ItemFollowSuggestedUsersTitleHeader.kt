/*
 * Title header row for a suggested-users section that binds no data. bind only marks the row full
 * span when it sits in a StaggeredGridLayoutManager, and the view binding is created from the
 * layout that getLayout names.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemFollowSuggestedUsersTitleHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemFollowSuggestedUsersTitleHeader : BindableItem<ListItemFollowSuggestedUsersTitleHeaderBinding>() {

    override fun bind(viewBinding: ListItemFollowSuggestedUsersTitleHeaderBinding, position: Int) {
        // Other layout managers produce params that fail the as? cast, so the run block is skipped
        // for them.
        viewBinding.root.layoutParams.apply {
            (this as? StaggeredGridLayoutManager.LayoutParams)?.run {
                isFullSpan = true
            }
        }
    }

    override fun initializeViewBinding(view: View): ListItemFollowSuggestedUsersTitleHeaderBinding =
        ListItemFollowSuggestedUsersTitleHeaderBinding.bind(view)

    override fun getLayout(): Int = R.layout.j2

}
