/*
 * Lists sample campaigns in a RecyclerView with three row kinds: campaign rows, a trailing loading
 * footer while more pages exist, and a single placeholder when there are no campaigns. updateItems
 * replaces both the list and the hasMore flag and then redraws everything. getItemCount and
 * getItemViewType derive the row layout from those two fields. onCreateViewHolder maps view type
 * 0, 1 and anything else to the item, footer and empty holders. Taps on campaign rows are
 * forwarded to the optional listener.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.lips.data.model.SampleCampaign
import com.elrilin.lips.domain.enums.SampleCampaignType
import com.elrilin.lips.legacy.databinding.ListFooterLoadingBinding
import com.elrilin.lips.legacy.databinding.ListItemNoSampleCampaignsBinding
import com.elrilin.lips.legacy.databinding.ListItemSampleCampaignBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils

import timber.log.Timber

class SampleCampaignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onCampaignClick(campaign: SampleCampaign)
    }

    /**
     * This is the adapter's own list; updateItems clears it and copies the elements in, so later
     * changes to the caller's list do not show here.
     */
    private val items = ArrayList<SampleCampaign>()
    /**
     * When true and items is non-empty, one footer row follows the campaigns; the flag has no
     * effect while items is empty.
     */
    private var hasMore = false

    var listener: Listener? = null

    /**
     * This replaces everything and calls notifyDataSetChanged, so no per-row animations run. For
     * example, hasMore=true with 3 items gives 4 rows, and any call with 0 items gives 1 empty
     * row.
     */
    fun updateItems(hasMore: Boolean, items: List<SampleCampaign>) {
        Timber.d(hasMore.toString() + ":" + items.size)
        this.hasMore = hasMore
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when {
            // item が空の場合は、空の View を表示
            items.isEmpty() -> 1
            // item が空では無くて、あとに続きがない場合は全てを表示
            !hasMore -> items.size
            // item が空では無くて、あとに続きがある場合は全てと Loading 用の View を表示
            else -> items.size + 1
        }
    }

    /**
     * With 3 items, positions 0–2 return 0 and position 3 returns 1; position items.size exists
     * only when getItemCount added the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // item が空の場合は、空の View を表示
            items.isEmpty() -> 2
            // position が末尾の場合は Loading 用の View を表示
            position == items.size -> 1
            // position が末尾以外の場合はキャンペーンを表示
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer and empty holders have nothing to bind, so only campaign rows index into items,
        // where position is always valid.
        if (holder is ItemViewHolder) {
            val campaign = items[position]
            // The expiry text is built once from endDate through a format resource before the
            // binding block uses it.
            val periodDateStr = holder.binding.badgeText.context.getString(R.string.k3, campaign.endDate)
            with(holder.binding) {
                // ブランド
                titleText.text = campaign.brandName
                subtitleText.text = campaign.name
                // 期限
                badgeText.text = periodDateStr
                ImageUtils.loadCenterCrop(campaignImage, campaign.eyecatchImageUrl)

                // LOTTERY の場合は数量を表示
                if (campaign.type == SampleCampaignType.LOTTERY) {
                    this.priceText.text =
                        this.priceText.resources.getString(R.string.s5) + campaign.quantity + this.priceText.resources.getString(R.string.t8)
                }
                // それ以外の場合は残り数を表示
                else {
                    // Remaining stock: quantity 10 with orderCount 12 gives -2, which is shown as
                    // 0 below.
                    val remain = campaign.quantity - campaign.orderCount
                    this.priceText.text =
                        this.root.context.getString(R.string.Db) + (if (remain < 0) 0 else remain) + this.root.context.getString(
                            R.string.t8
                        )
                }

                // The listener is read at click time through onCampaignClick, so one set after
                // binding still receives the tap; each rebind replaces the previous handler.
                root.setOnClickListener { onCampaignClick(campaign) }
            }
        }
    }

    private fun onCampaignClick(campaign: SampleCampaign) {
        this.listener?.onCampaignClick(campaign)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ListItemSampleCampaignBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            1 -> {
                val binding = ListFooterLoadingBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                // This branch covers type 2 from getItemViewType, the empty-list placeholder.
                val binding = ListItemNoSampleCampaignsBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * The binding is public because onBindViewHolder writes to it; the footer and empty holders
     * keep theirs private because nothing binds them.
     */
    class ItemViewHolder(
        val binding: ListItemSampleCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(
        private val binding: ListFooterLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(
        private val binding: ListItemNoSampleCampaignsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object
}
