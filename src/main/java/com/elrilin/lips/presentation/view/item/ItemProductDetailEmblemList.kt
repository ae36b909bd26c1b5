/*
 * Shows a product's special-ranking emblems as a nested horizontal list inside one row of an outer
 * list. The constructor turns each ranking into an ItemEmblem and loads them into a private
 * adapter once, and bind only attaches that adapter and a spacing decoration to the row's
 * RecyclerView.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.ProductSpecialRanking
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemProductDetailEmblemListBinding
import com.elrilin.lips.presentation.view.decoration.HorizontalImageItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ItemProductDetailEmblemList(rankings: List<ProductSpecialRanking>) :
        BindableItem<ListItemProductDetailEmblemListBinding>() {
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>()

    init {
        adapter.update(rankings.map { ranking -> ItemEmblem(ranking) })
    }

    override fun bind(viewBinding: ListItemProductDetailEmblemListBinding, position: Int) {
        viewBinding.emblemList.apply {
            // A recycled row keeps its RecyclerView, so this count check stops the decoration
            // being added again on each rebind, where it would stack extra spacing.
            if (itemDecorationCount == 0) addItemDecoration(HorizontalImageItemDecoration())
            setAdapter(this@ItemProductDetailEmblemList.adapter)
        }
    }

    override fun initializeViewBinding(view: View): ListItemProductDetailEmblemListBinding =
            ListItemProductDetailEmblemListBinding.bind(view)

    override fun getLayout() = R.layout.list_item_product_detail_emblem_list
}
