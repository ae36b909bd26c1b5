/*
 * Displays a group's name as plain text. It is the first entry in each group row's nested list and
 * adds no click handling of its own.
 */
package com.elrilin.lips.presentation.post.create

import android.view.View
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemTagFeatureGroupTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemTagFeatureGroupTitle(
    tagFeatureGroupTitle: String,
) : BindableItem<ItemTagFeatureGroupTitleBinding>() {
    /**
     * The constructor argument is kept only so bind can set the text.
     */
    private val title = tagFeatureGroupTitle

    override fun bind(
        viewBinding: ItemTagFeatureGroupTitleBinding,
        position: Int,
    ) {
        viewBinding.text.text = title
    }

    override fun initializeViewBinding(view: View): ItemTagFeatureGroupTitleBinding = ItemTagFeatureGroupTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_tag_feature_group_title
}
