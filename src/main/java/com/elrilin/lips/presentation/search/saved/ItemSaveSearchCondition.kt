/*
 * Groupie row that always spans the full width of a staggered grid. Tapping its text notifies the
 * listener, then hides the row and collapses it to zero height, keeping the old height in the
 * view's tag. A later bind of the same view reads that tag back to show the row again.
 */
package com.elrilin.lips.presentation.search.saved

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemSaveSearchConditionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemSaveSearchCondition(
  private val listener: Listener
) : BindableItem<ItemSaveSearchConditionBinding>() {

  interface Listener {
    fun onRemove()
  }

  override fun initializeViewBinding(view: View): ItemSaveSearchConditionBinding {
    return ItemSaveSearchConditionBinding.bind(view)
  }

  override fun bind(viewBinding: ItemSaveSearchConditionBinding, position: Int) {
    (viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
      true
    // Rows are recycled; an Int tag means this view was collapsed earlier, so its visibility and
    // height come back before reuse.
    viewBinding.root.apply {
      (tag as? Int)?.let { savedHeight ->
        visibility = View.VISIBLE
        updateLayoutParams { height = savedHeight }
        // Clearing the tag lets the next removal record the current height afresh.
        tag = null
      }
    }
    viewBinding.text.setOnClickListener {
      listener.onRemove()
      // Hide the item and collapse its height
      viewBinding.root.apply {
        visibility = View.GONE
        // The height is stored only when no Int is there yet, so a second tap while collapsed
        // cannot replace the real height with 0.
        if (tag !is Int) tag = layoutParams.height
        updateLayoutParams {
          height = 0
        }
      }
    }
  }

  override fun getLayout(): Int {
    return R.layout.item_save_search_condition
  }
}
