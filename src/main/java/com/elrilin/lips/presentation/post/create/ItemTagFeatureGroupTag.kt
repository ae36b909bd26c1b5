/*
 * Displays a single tag as its hashtag text inside a group row. Its bind replaces the incoming
 * click listener with a wrapper that first logs a tag-selection analytics event and then forwards
 * the click, so every tap is logged even when no listener is set.
 */
package com.elrilin.lips.presentation.post.create

import android.view.View
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Tag
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemTagFeatureGroupTagBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemTagFeatureGroupTag(
    val tag: Tag,
) : BindableItem<ItemTagFeatureGroupTagBinding>() {
    companion object {
        // Logs the tag selection, then forwards the click
        private fun onTagClicked(
            tag: ItemTagFeatureGroupTag,
            listener: OnItemClickListener?,
            item: Item<*>,
            view: View,
        ) {
            LIPSAnalyticsService.logEvent(LogEventType.POST_CREATE_SELECT_TAG, 0L, tag.tag.hashTag())
            listener?.onItemClick(item, view)
        }
    }

    override fun bind(
        viewBinding: ItemTagFeatureGroupTagBinding,
        position: Int,
    ) {
        // This is the same hashTag() string that is sent with the analytics event.
        viewBinding.text.text = tag.hashTag()
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemTagFeatureGroupTagBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?,
    ) {
        // The lambda captures this item and the original listener, and super.bind wires this
        // wrapper to the view instead of the raw listener.
        super.bind(
            viewHolder,
            position,
            payloads,
            { item, view -> onTagClicked(this, listener, item, view) },
            longClickListener,
        )
    }

    override fun initializeViewBinding(view: View): ItemTagFeatureGroupTagBinding = ItemTagFeatureGroupTagBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_tag_feature_group_tag
}
