/*
 * Renders one Instagram media entry as a grid cell and forwards taps on it to a Listener, which
 * InstagramMediaViewModel implements. Groupie calls bind with a possibly recycled binding and uses
 * isSameAs and hasSameContentAs to diff lists.
 */
package com.elrilin.lips.presentation.instagram.media

import android.view.View
import com.elrilin.lips.data.model.instagram.InstagramMediaData
import com.elrilin.lips.data.model.instagram.InstagramMediaType
import com.elrilin.lips.legacy.databinding.ItemInstagramMediaBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemInstagramMedia(
    private val media: InstagramMediaData,
    private val listener: Listener
) : BindableItem<ItemInstagramMediaBinding>() {

    interface Listener {
        fun onInstagramMediaClicked(data: InstagramMediaData)
    }

    override fun initializeViewBinding(view: View): ItemInstagramMediaBinding {
        return ItemInstagramMediaBinding.bind(view)
    }

    override fun getLayout() = com.elrilin.lips.legacy.R.layout.item_instagram_media

    /**
     * Each item takes a single span, whatever the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    /**
     * Compares whole InstagramMediaData values, so any changed field triggers a rebind, while
     * isSameAs below matches only on id.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? ItemInstagramMedia)?.media == media
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? ItemInstagramMedia)?.media?.id == media.id
    }

    private fun onClick(view: View) {
        listener.onInstagramMediaClicked(media)
    }

    override fun bind(viewBinding: ItemInstagramMediaBinding, position: Int) {
        // Falls back to mediaUrl when thumbnailUrl is null, empty or only whitespace.
        val imageUrl = media.thumbnailUrl?.takeIf { it.isNotBlank() } ?: media.mediaUrl
        ImageUtils.loadCenterCrop(viewBinding.mediaImage, imageUrl)

        val overlayIconRes = when (media.mediaType()) {
            InstagramMediaType.VIDEO -> R.drawable.ic_instagram_video
            InstagramMediaType.CAROUSEL_ALBUM -> R.drawable.ic_instagram_carousel_album
            else -> null
        }

        // Both branches set visibility because a recycled binding may come from a video or album
        // cell whose overlay was visible.
        if (overlayIconRes == null) {
            viewBinding.overlayImage.visibility = View.GONE
        } else {
            viewBinding.overlayImage.visibility = View.VISIBLE
            viewBinding.overlayImage.setImageResource(overlayIconRes)
        }

        viewBinding.contentLayout.setOnClickListener(::onClick)
    }
}
