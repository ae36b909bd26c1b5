/*
 * Shows one media bucket as a clickable list row with a thumbnail, its name and its item count,
 * for use in a Groupie adapter. Groupie inflates the layout, creates the binding through
 * initializeViewBinding and calls bind for each row. bind also hooks the row's click to the
 * Listener given at construction. isSameAs lets section updates match rows by bucket ID.
 */
package com.elrilin.lips.presentation.media.bucket

import android.content.Context
import android.view.View
import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemMediaBucketBinding
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemMediaBucket(
    context: Context,
    private val mediaBucket: MediaBucket,
    private val listener: Listener,
) : BindableItem<ItemMediaBucketBinding>() {

    interface Listener {
        fun onMediaBucketSelected(mediaBucket: MediaBucket)
    }

    /**
     * Computed once per item from the constructor context and reused as the last argument of every
     * thumbnail load in bind.
     */
    private val thumbnailSize = ViewUtils.dpToPx(context, 8)

    override fun initializeViewBinding(view: View): ItemMediaBucketBinding = ItemMediaBucketBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_media_bucket

    override fun bind(viewBinding: ItemMediaBucketBinding, position: Int) {
        ImageUtils.loadUriCenterCropRounded(viewBinding.thumbnailImage, mediaBucket.thumbnailUri, thumbnailSize)
        viewBinding.nameText.text = mediaBucket.bucketName
        viewBinding.countText.text = mediaBucket.size.toString()

        // Set on every bind, so a recycled view always reports the bucket now bound to it, not one
        // it showed before.
        viewBinding.contentLayout.setOnClickListener(::onItemClick)
    }

    /**
     * Rows are matched by bucket ID alone, so when a Section is updated, a bucket whose name or
     * count changed keeps its row position instead of being removed and re-added.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ItemMediaBucket) return false
        return other.mediaBucket.bucketId == mediaBucket.bucketId
    }

    private fun onItemClick(view: View) {
        listener.onMediaBucketSelected(mediaBucket)
    }
}
