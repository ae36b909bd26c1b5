/*
 * Shows a section title row whose text comes from a string resource ID, with no click handling.
 * Two headers count as the same item when their resource IDs match, so updating a section with an
 * equal header leaves its row in place.
 */
package com.elrilin.lips.presentation.media.bucket

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemMediaBucketHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemMediaBucketHeader(
    private val titleResId: Int,
) : BindableItem<ItemMediaBucketHeaderBinding>() {

    override fun initializeViewBinding(view: View): ItemMediaBucketHeaderBinding = ItemMediaBucketHeaderBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_media_bucket_header

    override fun bind(viewBinding: ItemMediaBucketHeaderBinding, position: Int) {
        viewBinding.titleText.setText(titleResId)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ItemMediaBucketHeader) return false
        return other.titleResId == titleResId
    }
}
