/*
 * Provides a one-row section header for a RecyclerView. onCreateViewHolder inflates the
 * section-title layout, and onBindViewHolder writes the constructor's title into it.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.lips.legacy.databinding.ListHeaderSimpleSectionTitleBinding

/**
 * Always shows exactly one header row with [title]; a null title leaves the text empty.
 */
class SimpleSectionTitleAdapter(private val title: String?) : RecyclerView.Adapter<SimpleSectionTitleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListHeaderSimpleSectionTitleBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The title is fixed at construction, so every bind shows the same text.
        holder.binding.title.text = title
    }

    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(val binding: ListHeaderSimpleSectionTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
