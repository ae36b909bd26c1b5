/*
 * Shows one video frame as a fixed-width thumbnail by attaching the given ExoPlayer to the cell's
 * player view and seeking it to a timestamp. Width is forced when the view holder is created. The
 * player is attached only while the view has none. Unbinding releases and detaches it, so a
 * recycled view is free to take the next item's player.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemThumbnailSelectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class MovieFrameOption(
    private val itemWidth: Int,
    private val timeStamp: Long,
    private val player: ExoPlayer,
) : BindableItem<ItemThumbnailSelectionBinding>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemThumbnailSelectionBinding> {
        // Only the width changes; the existing layout params keep their height and margins.
        itemView.layoutParams = itemView.layoutParams.apply { width = itemWidth }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemThumbnailSelectionBinding, position: Int) {
        // The null check keeps a rebind of the same view from seeking again or swapping players.
        if (viewBinding.player.player == null) {
            viewBinding.player.player = player
            viewBinding.player.useController = false
            player.seekTo(timeStamp)
        }
    }

    override fun initializeViewBinding(view: View): ItemThumbnailSelectionBinding {
        return ItemThumbnailSelectionBinding.bind(view)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemThumbnailSelectionBinding>) {
        super.unbind(viewHolder)
        // Release runs on whatever player the view holds, which ends that player for any other
        // user too.
        viewHolder.binding.player.player?.release()
        viewHolder.binding.player.player = null
    }

    override fun getLayout(): Int {
        return R.layout.item_thumbnail_selection
    }
}
