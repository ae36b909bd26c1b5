/*
 * Renders one media thumbnail as a Groupie grid cell. bind loads the thumbnail, shows a video icon
 * for VIDEO items, shows a selection-order label, and masks the cell when it can't be picked. Taps
 * on a pickable cell are forwarded to the Listener, which owns the selection state. The isSameAs
 * and hasSameContentAs methods drive Groupie's diffing.
 */
package com.elrilin.lips.presentation.media.picker

import android.view.View
import androidx.core.view.isVisible
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemMultiMediaPickerBinding
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemMediaPicker(
    private val item: MultiMediaPickerItem,
    private val listener: Listener,
) : BindableItem<ItemMultiMediaPickerBinding>() {

    interface Listener {
        fun onItemSelected(item: MultiMediaPickerItem)
    }

    override fun bind(viewBinding: ItemMultiMediaPickerBinding, position: Int) {
        ImageUtils.loadUri(viewBinding.thumbnail, item.uri)
        viewBinding.icon.isVisible = item.mediaType == MediaType.VIDEO
        // Only values above zero show a label; for example, selectedIndex 3 displays "3".
        if (item.selectedIndex > 0) {
            viewBinding.label.isVisible = true
            viewBinding.label.text = item.selectedIndex.toString()
        } else {
            viewBinding.label.isVisible = false
        }
        // Items that are neither selectable nor already selected are masked and not clickable
        if (!item.selectable && !item.isSelected) {
            // Clearing the listener matters because recycled views would otherwise keep a previous
            // item's click handler.
            viewBinding.layout.setOnClickListener(null)
            viewBinding.overlay.isVisible = true
        } else {
            viewBinding.layout.setOnClickListener { onPickerClick() }
            viewBinding.overlay.isVisible = false
        }
    }

    override fun initializeViewBinding(view: View): ItemMultiMediaPickerBinding {
        return ItemMultiMediaPickerBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.q1

    /**
     * Each thumbnail fills exactly one grid column, whatever the span count.
     */
    override fun getSpanSize(position: Int, spanCount: Int): Int = 1

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A change to any other field, such as uri or mediaType, does not trigger a rebind.
        return other is ItemMediaPicker &&
                other.item.id == item.id &&
                other.item.selectedIndex == item.selectedIndex &&
                other.item.selectable == item.selectable
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ItemMediaPicker && other.item.id == item.id
    }

    private fun onPickerClick() {
        listener.onItemSelected(item)
    }
}
