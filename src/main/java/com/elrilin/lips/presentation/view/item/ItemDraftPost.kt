package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemDraftPostBinding
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A saved draft: its first image and its text. In select mode ([isSelectMode]) a check box shows
 * whether the draft is in [selectedDrafts], and a tap on it adds or removes the draft there.
 */
class ItemDraftPost(
    val draft: DraftPost,
    private val isSelectMode: () -> Boolean,
    private val selectedDrafts: MutableMap<DraftPost.Id, DraftPost>,
) : BindableItem<ListItemDraftPostBinding>() {

    override fun getLayout(): Int = R.layout.list_item_draft_post

    override fun initializeViewBinding(view: View): ListItemDraftPostBinding = ListItemDraftPostBinding.bind(view)

    override fun bind(viewBinding: ListItemDraftPostBinding, position: Int) {
        ImageUtils.loadCenterCrop(viewBinding.image, draft.draftMediaItems.firstOrNull()?.uri?.toString())
        viewBinding.text.text = draft.text
        val selectMode = isSelectMode()
        viewBinding.checkBox.visibility = if (selectMode) View.VISIBLE else View.GONE
        viewBinding.checkBox.setOnCheckedChangeListener(null)
        viewBinding.checkBox.isChecked = selectedDrafts.containsKey(draft.id)
        viewBinding.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selectedDrafts[draft.id] = draft else selectedDrafts.remove(draft.id)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemDraftPost)?.draft?.id == draft.id

    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemDraftPost)?.draft == draft
}
