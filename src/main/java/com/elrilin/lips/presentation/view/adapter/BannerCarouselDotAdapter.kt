/*
 * Draws a row of indicator dots, one per list entry. The dot at selectedPosition gets one color
 * and every other dot gets another. setSelectedPosition stores the index and rebinds all rows, so
 * the tint is recomputed for every dot.
 */
package com.elrilin.lips.presentation.view.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.legacy.databinding.ViewHomeCarouselDotBinding
import com.elrilin.lips.resource.R

class BannerCarouselDotAdapter : ListAdapter<Int, BannerCarouselDotAdapter.ViewHolder>(DIFF_UTIL) {
    class ViewHolder(val binding: ViewHomeCarouselDotBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        /**
         * The color depends only on the row's position; the Int values in the list are never read
         * here.
         */
        val colorRes = if (position == selectedPosition) R.color.C else R.color.F
        binding.dot.imageTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(ContextCompat.getColor(holder.itemView.context, colorRes)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewHomeCarouselDotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full rebind is used because changing the selection alters how rows look while the list
        // content stays the same, so a diff would find nothing to update.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Items are compared by value both for identity and for content, so equal Ints count as
         * the same dot.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
