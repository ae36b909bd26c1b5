/*
 * Renders one suggested search condition as a chip whose colors flip with isSelected and which
 * reports clicks through a callback. bind sets the background tint, the click handler and both
 * texts. isSameAs bases identity on contentType, so diffing treats a selection change as the same
 * chip with new content.
 */
package com.elrilin.lips.presentation.view.item

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.legacy.databinding.ListItemSuggestedSearchConditionBinding
import com.elrilin.lips.resource.R
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, its equality covers all three constructor values, the callback included.
 */
data class ItemSuggestedSearchCondition(
    private val searchConditionSuggestionItem: SearchConditionSuggestionItem,
    private val isSelected: Boolean,
    private val onSearchConditionClicked: (SearchConditionSuggestionItem) -> Unit,
) : BindableItem<ListItemSuggestedSearchConditionBinding>() {

    override fun getLayout(): Int = com.elrilin.lips.legacy.R.layout.V2

    override fun initializeViewBinding(view: View): ListItemSuggestedSearchConditionBinding {
        return ListItemSuggestedSearchConditionBinding.bind(view)
    }

    override fun bind(binding: ListItemSuggestedSearchConditionBinding, position: Int) {
        // The list has a single state, state_enabled, so the tint applies while the view is
        // enabled. When selected, the background is h and both texts are e. When unselected, the
        // background is e, the first text C and the promo text r, so e moves from fill to text
        // color.
        binding.root.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
            ),
            intArrayOf(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.h else R.color.e,
                ),
            ),
        )
        // The listener is replaced on each bind, so the callback always receives the suggestion of
        // the item currently bound.
        binding.root.setOnClickListener {
            onSearchConditionClicked.invoke(searchConditionSuggestionItem)
        }
        binding.firstTextView.text = searchConditionSuggestionItem.contentTypeJa
        binding.firstTextView.setTextColor(
            ResourcesCompat.getColor(
                binding.firstTextView.resources,
                if (isSelected) R.color.e else R.color.C,
                null,
            ),
        )

        // A null, empty or whitespace-only promoteText hides the second line, though its text is
        // still assigned.
        binding.secondTextView.isVisible =
            !searchConditionSuggestionItem.promoteText.isNullOrBlank()
        binding.secondTextView.text = searchConditionSuggestionItem.promoteText
        binding.secondTextView.setTextColor(
            ResourcesCompat.getColor(
                binding.firstTextView.resources,
                if (isSelected) R.color.e else R.color.r,
                null,
            ),
        )
    }

    /**
     * super.isSameAs is used only when other is not this type and the cast gives null. For two
     * instances of this class the contentType comparison decides, even when it is false.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? ItemSuggestedSearchCondition)?.let {
            it.searchConditionSuggestionItem.contentType == searchConditionSuggestionItem.contentType
        } ?: super.isSameAs(other)
    }
}
