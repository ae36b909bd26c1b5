/*
 * Shows a post template as up to three lines of text, and logs analytics events tagged with the
 * template id and the source type's log parameter. The content line is always filled, while the
 * placeholder and title lines collapse when their value is null. The impression event is sent from
 * bind, so it fires on every bind, including rebinds of the same item. The tap event is sent
 * before the outer click listener runs.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostTemplateSourceType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostTemplateBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemPostTemplate(
    val postTemplate: PostTemplate,
    private val sourceType: PostTemplateSourceType
) : BindableItem<ItemPostTemplateBinding>() {
    override fun bind(viewBinding: ItemPostTemplateBinding, position: Int) {
        // The run branch is needed because a recycled view may still be VISIBLE with another
        // template's text; a null placeholder hides the line with GONE.
        postTemplate.placeholder?.let {
            viewBinding.secondText.text = it
            viewBinding.secondText.visibility = View.VISIBLE
        } ?: run { viewBinding.secondText.visibility = View.GONE }
        // Same pattern for the title: when it is null, the third line collapses instead of keeping
        // stale text.
        postTemplate.title?.let {
            viewBinding.thirdText.text = it
            viewBinding.thirdText.visibility = View.VISIBLE
        } ?: run { viewBinding.thirdText.visibility = View.GONE }
        viewBinding.firstText.text = postTemplate.content
        // Logged on every bind, so scrolling the same template back into view logs another
        // impression.
        LIPSAnalyticsService.logEvent(
            LogEventType.POST_TEMPLATE_LIST_IMPRESSION,
            this.postTemplate.id,
            sourceType.logParam()
        )
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemPostTemplateBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?
    ) {
        super.bind(
            viewHolder,
            position, payloads,
            OnItemClickListener { item, view ->
                LIPSAnalyticsService.logEvent(
                    LogEventType.POST_TEMPLATE_LIST_TAP,
                    postTemplate.id,
                    sourceType.logParam()
                )
                // The tap is logged even when no listener is set, since logging happens before
                // this null-safe call.
                listener?.onItemClick(item, view)
            },
            longClickListener
        )
    }

    override fun initializeViewBinding(view: View) = ItemPostTemplateBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_post_template
}
