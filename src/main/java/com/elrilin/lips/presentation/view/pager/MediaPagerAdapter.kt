/*
 * Feeds a ViewPager2 with one fragment per media item of a single post: an image fragment for
 * IMAGE items and a movie fragment for every other type, each given the post id passed at
 * construction. Callers replace the whole list through setItems, which triggers a full rebind.
 */
package com.elrilin.lips.presentation.view.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.presentation.view.fragment.ItemImageFragment
import com.elrilin.lips.presentation.view.fragment.MovieFragment

class MediaPagerAdapter(
    activity: FragmentActivity,
    private val postId: Long
) : FragmentStateAdapter(activity) {

    private val mediaItems: MutableList<MediaItem> = mutableListOf()

    fun setItems(items: List<MediaItem>) {
        mediaItems.clear()
        mediaItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val item = mediaItems[position]
        return when (item.mediaType) {
            // Image pages receive the converted image model, so item.image must be present for
            // IMAGE items.
            MediaType.IMAGE -> ItemImageFragment.newInstance(item.image!!.toModel(), postId)
            MediaType.VIDEO  -> MovieFragment.newInstance(item.movie, postId, position)
            else -> MovieFragment.newInstance(item.movie, postId, position)
        }
    }

    override fun getItemCount(): Int {
        return mediaItems.size
    }

    fun getPostId(): Long {
        return postId
    }
}
