/*
 * Shows a horizontal list of banners, reports their taps and impressions, and tracks which page
 * the user has settled on. Binding fills each holder with a title, an image, tap handling and
 * impression setup, and logs an analytics event for banner types that have one. Once attached to a
 * RecyclerView that uses a LinearLayoutManager, a scroll listener waits for scrolling to stop. It
 * then compares the first fully visible position with currentPosition, and on a change it notifies
 * pageChangeListener, stops the old holder's impression and starts the new one's. The listener is
 * removed again on detach.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.banner.BannerType
import com.elrilin.lips.legacy.databinding.ViewBannerItemBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.extention.getSelectableItemBackgroundRes

class BannerCarouselAdapter(
        private val bannerItems: List<BannerItem>,
        private val onBannerTapped: (BannerItem) -> Unit,
        private val bannerType: BannerType
) : RecyclerView.Adapter<BannerCarouselAdapter.BannerViewHolder>() {

    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Last page the scroll listener settled on. It starts at 0, so coming to rest on the first
     * page without leaving it fires nothing.
     */
    var currentPosition = 0

    private var currentBinding: ViewBannerItemBinding? = null

    private fun getBannerItemAt(position: Int): BannerItem {
        // Maps an adapter position to an item by taking it modulo the list size, so with three
        // banners position 4 would pick index 1.
        return bannerItems[position % bannerItems.size]
    }

    override fun getItemCount(): Int {
        return bannerItems.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getBannerItemAt(position), position)
        currentBinding = holder.binding
    }

    inner class BannerViewHolder(val binding: ViewBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onSelected() {
            binding.impression.startImpression()
        }

        fun onDeselected() {
            binding.impression.stopImpression()
        }

        /**
         * Chooses the impression event that is logged on each bind. COMMERCE banners get none, so
         * nothing is logged for them.
         */
        private fun getLogEventType(): LogEventType? = when (bannerType) {
            BannerType.RECOMMEND -> LogEventType.HOME_BANNER_CAROUSEL_IMPRESSION
            BannerType.HASHTAG_CAMPAIGN -> LogEventType.HASHTAG_CAMPAIGN_BANNER_CAROUSEL_IMPRESSION
            BannerType.PRODUCT_SHOW_TIE_UP -> LogEventType.PRODUCT_SHOW_DETAIL_CAROUSEL_IMPRESSION
            BannerType.COMMERCE -> null
        }

        fun bind(bannerItem: BannerItem, position: Int) {
            if (bannerType.showTitle) {
                binding.title.text = bannerItem.title
                binding.title.isVisible = true
            } else {
                binding.title.isVisible = false
            }

            with(binding.image) {
                Glide.with(binding.root).load(bannerItem.imageUrl).into(this)

                // Only tappable banners get the touch feedback foreground
                foreground = if (canMove(bannerItem)) {
                    ContextCompat.getDrawable(context, getSelectableItemBackgroundRes(this))
                } else {
                    null
                }

                // The listener is set on every bind but checks canMove again when the tap happens.
                // The impression relay is told about the tap before onBannerTapped runs.
                setOnClickListener {
                    if (canMove(bannerItem)) {
                        binding.impression.tapped.accept(Unit)
                        onBannerTapped.invoke(bannerItem)
                    }
                }
            }

            // Runs on every bind, so a banner that is rebound after scrolling away and back is
            // logged again.
            getLogEventType()
                    ?.let { LIPSAnalyticsService.logEvent(it, bannerItem.id, "") }

            binding.impression.setup(bannerItem, bannerItem.id.toString(), position)
        }
    }

    private fun canMove(item: BannerItem): Boolean = item.canMove

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ViewBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Called with the new page and the total banner count after scrolling settles on a different
     * page, e.g. (1, 3) when moving from the first of three banners to the second.
     */
    var pageChangeListener: ((Int, Int) -> Unit)? = null

    private fun findBannerViewHolder(parent: RecyclerView, position: Int): BannerViewHolder? {
        return parent.findViewHolderForAdapterPosition(position) as? BannerViewHolder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible item counts. When no item is fully visible the result
                    // is NO_POSITION, and currentPosition stays unchanged.
                    val visiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (visiblePosition != RecyclerView.NO_POSITION) {
                        // 同じポジションをスクロールしてる場合は無視する
                        if (currentPosition == visiblePosition) {
                            return
                        }

                        pageChangeListener?.invoke(visiblePosition, bannerItems.size)

                        // Must run before currentPosition is overwritten, so that the previous
                        // page's holder is the one whose impression stops. If either holder is not
                        // laid out, the safe calls skip it.
                        findBannerViewHolder(recyclerView, currentPosition)?.onDeselected()
                        (recyclerView.findViewHolderForAdapterPosition(visiblePosition) as? BannerViewHolder)?.onSelected()
                        currentPosition = visiblePosition
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(scrollListener!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only removes the listener; a new one is built on the next attach.
        scrollListener?.let {
            recyclerView.removeOnScrollListener(it)
        }
    }
}
