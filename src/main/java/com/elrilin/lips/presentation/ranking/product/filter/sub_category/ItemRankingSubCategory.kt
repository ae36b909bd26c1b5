/*
 * Renders one sub-category row in a Groupie list of ranking filters. The row shows the category
 * name in bold with the main colour when `isSelectedCategory` is true, and in normal weight with
 * the secondary colour otherwise. A tap on the whole row passes the row's `Category` to the
 * supplied `Listener`.
 */
package com.elrilin.lips.presentation.ranking.product.filter.sub_category

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.elrilin.lips.databinding.ItemRankingSubCategoryBinding
import com.elrilin.lips.domain.model.Category
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

@StabilityInferred(parameters = 0)
class ItemRankingSubCategory(
    private val category: Category,
    private val isSelectedCategory: Boolean,
    private val listener: Listener,
) : BindableItem<ItemRankingSubCategoryBinding>() {
    override fun getLayout(): Int {
        return com.elrilin.lips.R.layout.item_ranking_sub_category
    }

    override fun bind(viewBinding: ItemRankingSubCategoryBinding, position: Int) {
        val ctx = viewBinding.root.context
        viewBinding.name.apply {
            text = category.displayName
            // Both branches set the colour and the typeface, because a recycled view keeps the
            // styling from whatever row it last showed.
            if (isSelectedCategory) {
                setTextColor(ContextCompat.getColor(ctx, com.elrilin.lips.resource.R.color.object_main))
                setTypeface(null, Typeface.BOLD)
            } else {
                setTextColor(ContextCompat.getColor(ctx, com.elrilin.lips.resource.R.color.object_secondary))
                setTypeface(null, Typeface.NORMAL)
            }
        }
        viewBinding.executePendingBindings()
        viewBinding.root.setOnClickListener { view -> onItemClicked(view) }
    }

    override fun initializeViewBinding(view: View): ItemRankingSubCategoryBinding {
        return ItemRankingSubCategoryBinding.bind(view)
    }

    /**
     * Compares only the id and the selection flag, so a selection change causes a rebind, while a
     * changed `displayName` under the same id does not.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ItemRankingSubCategory && other.category.id == category.id && other.isSelectedCategory == isSelectedCategory
    }

    /**
     * Item identity is the category id. Any other item type fails the `as?` cast and yields false.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? ItemRankingSubCategory)?.category?.let { it.id == category.id } ?: false
    }

    private fun onItemClicked(view: View) {
        listener.onCategorySelected(category)
    }

    interface Listener {
        fun onCategorySelected(item: Category)
    }
}
