/*
 * Shows one selected media item as a rounded thumbnail in a Groupie list and passes taps to a
 * Listener. bind uses one source, checked in this order: the image URL, the movie's base64
 * thumbnail, the movie's HTTP thumbnail URL, then a local uri. Rows whose MediaItem values are
 * equal count as the same row.
 */
package com.elrilin.lips.presentation.post.create

import android.content.Context
import android.view.View
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemAddMediaFeatureImageBinding
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class ItemAddMediaFeatureMediaItem(
    context: Context,
    val mediaItem: MediaItem,
    private val listener: Listener
) : BindableItem<ItemAddMediaFeatureImageBinding>() {

    /**
     * 4 dp converted to pixels once, at construction, and passed as the size argument to each
     * ImageUtils load in bind.
     */
    private val thumbnailSize: Int = ViewUtils.dpToPx(context, 4)

    override fun bind(viewBinding: ItemAddMediaFeatureImageBinding, position: Int) {
        val image = mediaItem.image
        val movie = mediaItem.movie
        // If image, movie and uri are all null, no load call is made and the image view is left as
        // it was.
        if (image != null) {
            ImageUtils.loadCenterCropRounded(
                viewBinding.imageView,
                image.url,
                thumbnailSize
            )
        } else if (movie != null) {
            // decodeBase64 is an extension declared inside ImageUtils, so with brings it into
            // scope. A null bitmap sends the movie to the URL fallback below.
            val bitmap = with(ImageUtils) { movie.base64Thumbnail.decodeBase64() }
            if (bitmap != null) {
                ImageUtils.loadBitmapCenterCropRounded(
                    viewBinding.imageView,
                    bitmap,
                    thumbnailSize
                )
            } else {
                ImageUtils.loadCenterCropRounded(
                    viewBinding.imageView,
                    movie.getHttpThumbUrl(),
                    thumbnailSize
                )
            }
        } else if (mediaItem.uri != null) {
            ImageUtils.loadUriCenterCropRounded(viewBinding.imageView, mediaItem.uri, thumbnailSize)
        }
        viewBinding.imageView.setOnClickListener { v ->
            listener.onMediaItemClicked(v, mediaItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemAddMediaFeatureImageBinding {
        return ItemAddMediaFeatureImageBinding.bind(view)
    }

    // ItemTouchHelper.START | ItemTouchHelper.END
    override fun getDragDirs(): Int {
        // Evaluates to 48, which Groupie reads as this row's allowed drag directions.
        return 12 * 4
    }

    override fun getLayout(): Int {
        return R.layout.a1
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Always true, so a row that isSameAs matches is never rebound for a content change.
        return true
    }

    override fun isSameAs(other: Item<*>): Boolean {
        val item = other as? ItemAddMediaFeatureMediaItem
        return item?.mediaItem == mediaItem
    }

    interface Listener {
        fun onMediaItemClicked(
            view: View,
            mediaItem: MediaItem
        )
    }
}
