/*
 * Shows one detail row for the HashtagCampaign passed to the constructor. The row fills its image,
 * text fields and two buttons from that campaign. Button taps go to the Listener, and the link tap
 * reports the campaign id together with its transition URL. Inside a staggered grid the row spans
 * every column and uses the same negative 8dp margins as HashTagButtonAdapter.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.legacy.databinding.ListItemHashtagCampaignDetailBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.loadImageDefault
import com.elrilin.lips.util.ViewUtils

class HashtagCampaignDetailAdapter(
    private val campaign: HashtagCampaign,
    private val listener: Listener,
) : RecyclerView.Adapter<HashtagCampaignDetailAdapter.ViewHolder>() {

    interface Listener {
        fun onDetailButtonClick()
        fun onCampaignLinkClick(id: Long, url: String)
    }

    class ViewHolder(val binding: ListItemHashtagCampaignDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ListItemHashtagCampaignDetailBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            // The height ratio is set before loading, so the image view sizes itself from the
            // eyecatch image's ratio.
            image.heightRatio = this@HashtagCampaignDetailAdapter.campaign.eyecatchMedium.heightRatio
            image.loadImageDefault(this@HashtagCampaignDetailAdapter.campaign.eyecatchMedium.url)
            priceText.text = this@HashtagCampaignDetailAdapter.campaign.description
            dateText.text = this@HashtagCampaignDetailAdapter.campaign.disclaimer
            // Both campaign dates are passed as format arguments to a string resource.
            countText.text =
                root.context.getString(
                    R.string.z4,
                    this@HashtagCampaignDetailAdapter.campaign.startedAt,
                    this@HashtagCampaignDetailAdapter.campaign.expiredAt
                )
            // The quantity is converted to a string before it is passed as a format argument.
            footerText.text = root.context.getString(
                R.string.A4,
                this@HashtagCampaignDetailAdapter.campaign.presentName,
                this@HashtagCampaignDetailAdapter.campaign.quantity.toString()
            )
            // With no transitionUrl the second button is hidden with GONE. Otherwise it shows, and
            // its click captures this url.
            this@HashtagCampaignDetailAdapter.campaign.transitionUrl?.let { url ->
                secondButton.visibility = View.VISIBLE
                secondButton.setOnClickListener { onTransitionClick(url, it) }
            } ?: run {
                secondButton.visibility = GONE_VISIBILITY
            }
            firstButton.setOnClickListener(::onDetailButtonClick)
        }
        // As in HashTagButtonAdapter, the full-span flag and negative margins apply only under a
        // StaggeredGridLayoutManager.
        holder.itemView.layoutParams?.apply {
            val params = this as? StaggeredGridLayoutManager.LayoutParams
            params?.let {
                it.isFullSpan = true
                val minus = -ViewUtils.dpToPx(holder.binding.root.context, 8)
                it.topMargin = minus
                it.marginStart = minus
                it.marginEnd = minus
            }
        }
    }

    override fun getItemCount(): Int {
        // Always one row, because the adapter holds a single campaign.
        return 1
    }

    private fun onDetailButtonClick(view: View) {
        listener.onDetailButtonClick()
    }

    private fun onTransitionClick(url: String, view: View) {
        // The campaign id is sent together with the url so the listener knows which campaign the
        // link belongs to.
        listener.onCampaignLinkClick(campaign.id, url)
    }

    companion object {
        private const val GONE_VISIBILITY = View.GONE
    }
}
