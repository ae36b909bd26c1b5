/*
 * Shows at most one image banner from a supplied list inside a RecyclerView and routes taps on it
 * by banner type. setItems replaces the list and rebinds. onBindViewHolder picks the banner, binds
 * it to the item's impression view and installs the click handler. The handler reads the listener
 * at tap time, so setListener may be called before or after binding.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elrilin.lips.domain.enums.BannerSourceType
import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.legacy.databinding.ListItemBannerBinding
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView
import com.elrilin.lips.util.ImageUtils

class BannerAdapter(private val sourceType: BannerSourceType) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    private var items: List<Banner> = listOf()
    private var listener: Listener? = null

    class ViewHolder(val binding: ListItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The count is one for any non-empty list, so three banners still produce a single row.
         */
        return if (items.isEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemBannerBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // The banner with the largest id wins, so ids 3, 7 and 5 show banner 7. An empty list
            // hides the image and skips all further binding.
            val banner = items.maxByOrNull { it.id } ?: run {
                this.banner.visibility = View.GONE
                return
            }
            impression.bind(banner, sourceType.logName)
            ImageUtils.loadCenterCrop(this.banner, banner.imgUrl)
            this.banner.setOnClickListener {
                // Several types share onDefaultClicked, while COMMERCE_SELECTION and NO_TRANSITION
                // call no listener at all.
                when (banner.bannerType) {
                    ImageBannerType.ARTICLE -> {
                        listener?.onArticleClicked(banner)
                    }

                    ImageBannerType.CAMPAIGN -> {
                        listener?.onCampaignClicked(banner)
                    }

                    ImageBannerType.HASHTAG_CAMPAIGN -> {
                        listener?.onHashtagCampaignClicked(banner)
                    }

                    ImageBannerType.COMMERCE_SELECTION -> Unit

                    ImageBannerType.SAMPLE_CAMPAIGN -> {
                        listener?.onSampleCampaignClicked(banner)
                    }

                    ImageBannerType.ADVERTISING,
                    ImageBannerType.PRODUCT,
                    ImageBannerType.NONE -> {
                        listener?.onDefaultClicked(banner)
                    }

                    ImageBannerType.CONTEST,
                    ImageBannerType.WEBVIEW,
                    ImageBannerType.DEFAULT -> {
                        listener?.onDefaultClicked(banner)
                    }

                    ImageBannerType.COMMERCE_PICKUP -> {
                        listener?.onCommercePickup(banner)
                    }

                    ImageBannerType.NO_TRANSITION -> Unit
                }

                // The tap is reported after the type switch for every type, including the types
                // with no listener call and the case where no listener is set.
                impression.tapped.accept(Unit)
            }

            // StaggeredGridLayoutManager 사용 시 배너가 전체 폭을 차지하도록 설정
            holder.itemView.layoutParams?.let { layoutParams ->
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
            }
        }
    }

    fun setItems(items: List<Banner>) {
        this.items = items
        // The whole list is redrawn because the count can switch between zero and one.
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.listener = listener
    }

    interface Listener {
        fun onArticleClicked(banner: Banner)
        fun onCampaignClicked(banner: Banner)
        fun onHashtagCampaignClicked(banner: Banner)
        fun onSampleCampaignClicked(banner: Banner)
        fun onDefaultClicked(banner: Banner)
        fun onCommercePickup(banner: Banner)
    }
}
