/*
 * Lists brands in a RecyclerView and reports taps to a Listener. The item count and the view type
 * both depend on the brand list and the reachedEnd flag. An empty list shows one empty-state row;
 * otherwise there is one row per brand, plus a trailing footer row while reachedEnd is false. Only
 * brand rows are bound; footer and empty rows are inflated from static layouts.
 */
package com.elrilin.lips.presentation.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemBrandBinding
import com.elrilin.lips.util.ImageUtils

class BrandAdapter(private val listener: Listener) : RecyclerView.Adapter<ViewHolder>() {
    interface Listener {
        fun onBrandSelected(brand: Brand)
    }

    /**
     * While false, brand images are hidden and never loaded.
     */
    private var showImages = false
    private var brands: List<Brand> = emptyList()
    /**
     * Controls the footer row: while false, an extra position is added after the last brand.
     */
    private var reachedEnd = false

    private fun onBrandClick(brand: Brand, view: View) {
        listener.onBrandSelected(brand)
    }

    /**
     * Example: 3 brands with reachedEnd false gives 4 positions, the fourth being the footer. 3
     * brands with reachedEnd true gives 3 positions, and no brands gives 1 position for the empty
     * row.
     */
    override fun getItemCount(): Int {
        return if (brands.isNotEmpty()) {
            if (!reachedEnd) {
                brands.size + 1
            } else {
                brands.size
            }
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (brands.isEmpty()) {
            return VIEW_TYPE_EMPTY
        }
        // Position brands.size exists only when getItemCount added the footer slot.
        if (position == brands.size) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type check keeps footer and empty holders out of this branch, so brands[position] is
        // never read for position brands.size or for an empty list.
        if (holder is BrandViewHolder) {
            val brand = brands[position]
            val binding = holder.binding
            binding.title.text = brand.name
            // Visibility is set on every bind because holders are recycled between positions.
            binding.image.visibility = if (showImages) View.VISIBLE else View.GONE
            if (showImages) {
                ImageUtils.loadCenterCrop(binding.image, brand.imageUrl)
            }
            // Each bind sets a new listener that captures the current brand, replacing the one
            // from the holder's previous position.
            binding.root.setOnClickListener { v: View -> onBrandClick(brand, v) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> BrandViewHolder(
                ListItemBrandBinding.inflate(
                    inflater, parent,
                    false
                )
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                inflater.inflate(
                    R.layout.L1, parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                inflater.inflate(
                    R.layout.t2, parent,
                    false
                )
            )
        }
    }

    class BrandViewHolder(val binding: ListItemBrandBinding) :
        ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : ViewHolder(view)
    class FooterViewHolder(view: View) : ViewHolder(view)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_EMPTY = 2
    }
}
