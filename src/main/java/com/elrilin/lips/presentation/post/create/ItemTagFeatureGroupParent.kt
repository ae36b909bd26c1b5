/*
 * Renders one tag feature group as a horizontal row: a nested GroupAdapter holds the group's title
 * item and then one item per tag, and it is filled once when the item is constructed. Each bind
 * attaches that adapter to the row's RecyclerView and gives it the outer click listener, so taps
 * on inner items reach the parent's handler.
 */
package com.elrilin.lips.presentation.post.create

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.data.model.TagFeatureGroup
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemTagFeatureGroupParentBinding
import com.elrilin.lips.presentation.view.decoration.HorizontalImageItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemTagFeatureGroupParent(
    tagFeatureGroup: TagFeatureGroup,
) :
    BindableItem<ItemTagFeatureGroupParentBinding>() {
    /**
     * This item owns the adapter, so a recycled row view switches to whichever group is bound into
     * it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<*>>()

    init {
        // Group title first, followed by one item per tag
        adapter.update(
            listOf(ItemTagFeatureGroupTitle(tagFeatureGroup.name)) + tagFeatureGroup.tags.map { ItemTagFeatureGroupTag(it.toModel()) },
        )
    }

    override fun bind(
        viewBinding: ItemTagFeatureGroupParentBinding,
        position: Int,
    ) {
        // Passing true removes and recycles the views left over from the previous group's adapter.
        viewBinding.recyclerView.swapAdapter(adapter, true)
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemTagFeatureGroupParentBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?,
    ) {
        super.bind(viewHolder, position, payloads, listener, longClickListener)
        adapter.setOnItemClickListener(listener)
    }

    override fun initializeViewBinding(view: View): ItemTagFeatureGroupParentBinding {
        val binding = ItemTagFeatureGroupParentBinding.bind(view)
        // This runs once per inflated view rather than in bind, so decorations don't stack up when
        // the row is rebound.
        binding.recyclerView.addItemDecoration(HorizontalImageItemDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        return binding
    }

    override fun getLayout(): Int = R.layout.item_tag_feature_group_parent
}
