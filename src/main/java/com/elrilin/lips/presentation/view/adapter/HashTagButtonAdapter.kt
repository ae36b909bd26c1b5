/*
 * Shows one hashtag button as a single row that forwards taps to the Listener. Inside a staggered
 * grid, the row spans every column and uses negative margins to extend past the grid's spacing.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.legacy.databinding.ListItemHashtagBottonBinding
import com.elrilin.lips.util.ViewUtils

class HashTagButtonAdapter(private val listener: Listener) :
    RecyclerView.Adapter<HashTagButtonAdapter.ViewHolder>() {

    interface Listener {
        fun onHashtagButtonClick()
    }

    class ViewHolder(val binding: ListItemHashtagBottonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemHashtagBottonBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener is set again on every bind, so recycled holders always call this
        // adapter.
        holder.binding.let { binding ->
            binding.hashtagButton.setOnClickListener(::onButtonClick)
        }
        holder.itemView.layoutParams?.apply {
            // With any other layout manager the cast yields null and the span and margin changes
            // are skipped.
            val params = this as? StaggeredGridLayoutManager.LayoutParams
            params?.let {
                it.isFullSpan = true
                // The 8dp is converted to pixels and negated, pulling the row out by 8dp at the
                // top, start and end.
                val minus = -ViewUtils.dpToPx(holder.binding.hashtagButton.context, 8)
                it.topMargin = minus
                it.marginStart = minus
                it.marginEnd = minus
            }
        }
    }

    override fun getItemCount(): Int {
        // Always exactly one row.
        return 1
    }

    private fun onButtonClick(v: View) {
        listener.onHashtagButtonClick()
    }
}
