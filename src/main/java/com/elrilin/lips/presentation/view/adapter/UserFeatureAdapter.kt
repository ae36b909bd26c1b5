/*
 * Presents a checkable list of user-feature options for one dialog type and tracks which options
 * are selected. The option list is picked once in the constructor from the type. Each row shows
 * the option's label and shows a check icon when the option is in selected. Tapping a row toggles
 * its membership and redraws the whole list, and callers can preset or read selected.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.legacy.databinding.ListItemCheckBinding

class UserFeatureAdapter(type: SelectUserFeatureDialogType) : RecyclerView.Adapter<UserFeatureAdapter.ViewHolder>() {
    /**
     * Used as an expression, this when must cover every dialog type, so a new type will not
     * compile until it is handled here.
     */
    private val features: List<UserFeatureTypeInterface> = when (type) {
        SelectUserFeatureDialogType.SkinType -> SkinType.getMainCases()
        SelectUserFeatureDialogType.Age -> AgeType.getMainCases()
        SelectUserFeatureDialogType.HairType -> HairTypeForFilter.getListForSearch()
        SelectUserFeatureDialogType.PersonalColor -> PersonalColor.getListForSearch()
    }

    /**
     * This list is replaced on every tap rather than mutated, and matching uses equals through
     * contains; setting it before the list is shown marks those options as checked.
     */
    var selected: List<UserFeatureTypeInterface> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val target = features[position]
        holder.binding.label.setText(target.textId)

        // With selected = [A], only A's row shows the icon; GONE on the others leaves no reserved
        // space.
        holder.binding.icon.visibility = if (selected.contains(target)) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // A tap toggles the option; after an addition the whole list is sorted by value,
            // so it ends up in value order whatever the tap order.
            selected = if (selected.contains(target)) {
                // Removal keeps the order of the remaining entries and drops every entry equal to
                // target.
                selected.filterNot { it == target }
            } else {
                (selected + listOf(target)).sortedBy { it.value }
            }
            // A whole-list refresh; the tapped row's icon updates on the rebind that follows.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    class ViewHolder(
        val binding: ListItemCheckBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
