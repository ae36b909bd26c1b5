/*
 * Shows either nothing or a single static header row, depending on a flag that setHeaderVisible
 * sets.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.legacy.databinding.ListItemFollowSuggestedUsersHeaderBinding

@Deprecated("")
class FollowSuggestedUsersHeaderAdapter : RecyclerView.Adapter<FollowSuggestedUsersHeaderAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemFollowSuggestedUsersHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var visible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemFollowSuggestedUsersHeaderBinding.inflate(inflater, parent, false))
    }

    /**
     * The layout needs no data, so binding does nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    /**
     * Calling notifyDataSetChanged makes RecyclerView query getItemCount again, which adds or
     * removes the row.
     */
    fun setHeaderVisible(visible: Boolean) {
        this.visible = visible
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The count is 1 while the flag is set and 0 otherwise.
        return if (visible) {
            1
        } else {
            0
        }
    }
}
