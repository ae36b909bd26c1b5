/*
 * Shows a fixed list of feature choices as checkable text rows, with at most one checked at a
 * time. The choice is stored as a single nullable position. A tap stores the new position, rebinds
 * every row so only that one shows as checked, and then hands the item to onItemClickListener.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.legacy.R
import com.elrilin.lips.presentation.view.custom.CheckableTextView

/**
 * Adapter for displaying [CheckableTextView].
 *
 */
internal class OnboardingButtonAdapter(private val items: List<UserFeatureTypeInterface>,
                                       private val onItemClickListener: (UserFeatureTypeInterface) -> Unit
) : RecyclerView.Adapter<OnboardingButtonAdapter.ViewHolder>() {

    // Currently selected position
    private var selectedPosition: Int? = null

    /**
     * Ids equal positions, which works because the items list is never replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.getCheckableTextView().text = holder.itemView.context.getString(item.textId)
        // A null selectedPosition leaves every row unchecked.
        holder.getCheckableTextView().isChecked = selectedPosition != null && position == selectedPosition
        // When clicked, marks itself as selected
        holder.getCheckableTextView().setOnClickListener {
            // The selection is updated before the listener runs, so any code the listener triggers
            // already sees the new choice.
            setSelectedPosition(position)
            onItemClickListener.invoke(item)
        }
    }

    fun setSelectedPosition(position: Int?) {
        selectedPosition = position
        // A full refresh is used because the previously checked row also has to be redrawn as
        // unchecked, and only the position is known.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.C2, viewGroup, false)
    ){
        fun getCheckableTextView() : CheckableTextView {
            // This looks the view up on each call, and the !! throws if the inflated layout lacks
            // that id.
            return itemView.findViewById<CheckableTextView>(R.id.U9)!!
        }
    }
}
