/*
 * Binds one award emblem of a product, loading its image with the default loader and setting its
 * title text.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.product.ProductSpecialRanking
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemEmblemBinding
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One award emblem of a product: its image over its title.
 */
class ItemEmblem(
    private val ranking: ProductSpecialRanking,
) : BindableItem<ListItemEmblemBinding>() {

    override fun getLayout(): Int = R.layout.list_item_emblem

    override fun initializeViewBinding(view: View): ListItemEmblemBinding = ListItemEmblemBinding.bind(view)

    /**
     * No id or content comparison is overridden here, so nothing beyond the ranking's image url
     * and name is bound.
     */
    override fun bind(viewBinding: ListItemEmblemBinding, position: Int) {
        viewBinding.emblemImage.loadImageDefault(ranking.imageUrl)
        viewBinding.emblemText.text = ranking.name
    }
}
