/*
 * A selectable pattern row that shows the name, a swatch image with 4dp rounded corners, and a
 * check image while selected. A tap flips the item's own checked flag, rebinds it and then
 * forwards the click, so callers read the new state through isChecked.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductPatternBinding
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemProductPattern(val pattern: Pattern, private var checked: Boolean) :
        BindableItem<ListItemProductPatternBinding>() {
    /**
     * This returns the selection after any taps, not just the constructor value, because the click
     * handler flips checked in place.
     */
    fun isChecked() = checked

    override fun bind(viewBinding: ListItemProductPatternBinding, position: Int) {
        viewBinding.run {
            nameText.text = pattern.name
            ImageUtils.loadFitCenterRounded(
                    swatchImage,
                    pattern.imageUrl,
                    ViewUtils.dpToPx(root.context, 4)
            )
            // GONE rather than INVISIBLE, so an unchecked row leaves no empty gap where the check
            // image would be.
            patternImage.visibility = if (checked) View.VISIBLE else View.GONE
        }
    }

    override fun bind(viewHolder: GroupieViewHolder<ListItemProductPatternBinding>, position: Int, payloads: MutableList<Any>, listener: OnItemClickListener?, longClickListener: OnItemLongClickListener?) {
        viewHolder.binding.root.setOnClickListener { view ->
            checked = !checked
            // This asks the parent group to rebind this item, so bind redraws the check image for
            // the new state. The listener below then already sees the flipped value. For example,
            // an item built with false reports true on its first tap.
            notifyChanged()
            listener?.onItemClick(viewHolder.item, view)
        }
        super.bind(viewHolder, position, payloads, listener, longClickListener)
    }

    override fun initializeViewBinding(view: View): ListItemProductPatternBinding =
            ListItemProductPatternBinding.bind(view)

    override fun getLayout() = R.layout.list_item_product_pattern
}
