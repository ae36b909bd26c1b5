/*
 * Adapter that always shows exactly one "add folder" row. A tap on that row's folder layout is
 * passed to the onClickAddFolder callback given by the owner.
 */
package com.elrilin.lips.presentation.clipfolder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.legacy.databinding.ItemAddSelectClipFolderBinding

class AddSelectClipFolderAdapter(private val onClickAddFolder: () -> Unit) :
    RecyclerView.Adapter<AddSelectClipFolderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = ItemAddSelectClipFolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets the listener again, replacing the earlier one rather than adding another.
        holder.binding.folderLayout.setOnClickListener { onClickAddFolder() }
    }

    /**
     * With a fixed count of 1, position is always 0, which is why onBindViewHolder ignores it.
     */
    override fun getItemCount() = 1

    class ViewHolder(val binding: ItemAddSelectClipFolderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
