/*
 * Binds Post rows for an onboarding post-selection list. Each bind rewrites every section of the
 * row from the post: footer margins, media, badge, product tag, user, text info, hidden like icons
 * and the selection overlay. This way a recycled holder never keeps values from its previous post.
 * Entries are stored as Any and cast to Post when bound. A row click pushes its post into a relay.
 * All rows share one layout and view type 0.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.core.data.model.ProductTagDto
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.ListItemPostSelectBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

class OnboardingPostSelectAdapter : RecyclerView.Adapter<OnboardingPostSelectAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemPostSelectBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created with the adapter, so it is ready before any row is clicked.
     */
    private var clickRelay: PublishRelay<Post> = PublishRelay.create()

    /**
     * Id of the selected post. While it is null, or differs from a row's post id, that row's
     * content layout stays invisible.
     */
    private var selectedId: Long? = null
    /**
     * Typed as Any but read back as Post, so any other entry type makes onBindViewHolder throw
     * ClassCastException.
     */
    private var items: List<Any> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Unchecked cast; see the rule on items above.
        val post = items[position] as Post

        binding.impressionView.bind(
            post,
            PostSourceType.ONBOARDING.logName
        )

        bindFooterMargins(binding, post)

        bindMedia(binding, post)
        bindBadge(binding, post)
        bindProductTag(binding, post)
        bindUser(binding, post)
        bindInfo(binding, post)

        // Like views are hidden on every bind, whatever the post holds, so they never appear in
        // this list.
        hideLikeViews(binding)

        bindSelection(binding, post.id)

        // A new listener is set on each bind, capturing the post just bound, so a recycled row
        // emits its current post and not an earlier one.
        binding.root.setOnClickListener {
            clickRelay.accept(post)
        }
    }

    private fun bindSelection(binding: ListItemPostSelectBinding, itemId: Long) {
        // Reset to INVISIBLE first, so a recycled row that was selected loses the overlay;
        // INVISIBLE keeps the layout's space, unlike GONE.
        binding.contentLayout.visibility = View.INVISIBLE
        if (selectedId != null && selectedId == itemId) {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    private fun bindInfo(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {

        // The row's views carry other data than their names suggest: nameText holds the abstract,
        // dateText the time-ago text and priceText the like count.
        binding.nameText.text = item.abstract
        binding.dateText.text = item.timeAgo
        binding.priceText.text = item.likeCount.toString()
        // With comments disabled, the count is replaced by "-" and the disabled icon, so a zero
        // count and a disabled thread look different.
        if (item.isCommentAllowed) {
            binding.overlayImage.setImageResource(R.drawable.ic_comment)
            binding.subtitleText.text = item.commentCount.toString()
        } else {
            binding.overlayImage.setImageResource(R.drawable.ic_comment_disabled)
            binding.subtitleText.text = "-"
        }
    }

    private fun bindProductTag(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {
        // Takes the first tag that has a product; for tags [A with no product, B with product P],
        // P is shown and A is skipped.
        val productTag =
            item.productTags
                .firstOrNull { it.product != null }

        // Read into a local so both values are smart-cast to non-null for bindProduct.
        val productItem = productTag?.product
        if (productTag != null && productItem != null) {
            bindProduct(binding, productTag, productItem)
        } else {
            hideProductViews(binding)
        }
    }

    private fun bindProduct(
        binding: ListItemPostSelectBinding,
        productTag: ProductTagDto,
        productItem: Product
    ) {
        binding.separator.visibility = View.VISIBLE
        binding.infoLayout.visibility = View.VISIBLE

        ImageUtils.loadImage(binding.thumbnail, productItem.smallImageUrl)

        binding.spacer.visibility = View.VISIBLE

        binding.titleText.text = productItem.brandName
        binding.discountText.text = productItem.name

        // A rate of 0 hides the bar. Any other value is shown as a float, e.g. 4 becomes 4.0f
        // stars. The rating is reset to 0 on hide so a recycled row shows no old value.
        if (productTag.rate == 0) {
            binding.ratingBar.visibility = View.GONE
            binding.ratingBar.rating = 0f
        } else {
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBar.rating = productTag.rate.toFloat()
        }
    }

    /**
     * Hides only the containers and the rating; thumbnail and text views keep their content but
     * are not visible.
     */
    private fun hideProductViews(binding: ListItemPostSelectBinding) {
        binding.separator.visibility = View.GONE
        binding.spacer.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
        binding.ratingBar.rating = 0f
        binding.infoLayout.visibility = View.GONE
    }

    private fun hideLikeViews(binding: ListItemPostSelectBinding) {
        binding.iconImage.visibility = View.GONE
        binding.statusImage.visibility = View.GONE
        binding.firstLikeView.visibility = View.GONE
        binding.secondLikeView.visibility = View.GONE
    }

    private fun bindBadge(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {
        val level = item.user?.firstBadge
        if (level != null) {
            // Puts the badge drawable at the end (right) of countText, next to the nickname set in
            // bindUser. Passing all zeros clears a badge left by a recycled row.
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, level.smallBadgeImageRes, 0)
        } else {
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun bindMedia(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {
        // Posts without media collapse the image area; bindFooterMargins uses the same emptiness
        // test to choose its top margin.
        if (item.mediaItems.isEmpty()) {
            binding.imageContainer.visibility = View.GONE
        } else {
            binding.imageContainer.visibility = View.VISIBLE

            binding.postImage.heightRatio = 1f

            ImageUtils.loadResizedImage(binding.postImage, item.thumbnailUrl)
        }
    }

    private fun bindUser(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {
        val user = item.user
        if (user != null) {
            ImageUtils.loadImage(binding.actionImage, user.profileImgUrl)
            binding.countText.text = user.nickname
        } else {
            // Without a user, the avatar gets a placeholder color and the nickname is emptied, so
            // no stale profile remains.
            binding.actionImage.setImageResource(R.color.avatar_placeholder)
            binding.countText.text = ""
        }
    }

    private fun bindFooterMargins(
        binding: ListItemPostSelectBinding,
        item: Post
    ) {
        // Assumes the footer's parent supplies MarginLayoutParams; any other parent makes this
        // cast throw.
        val params = binding.footerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Both margins are converted from dp for the device. E.g. at density 2, top is 16px and
        // bottom 12px, giving (0,-16,0,12) with media and (0,16,0,12) without.
        val top = ViewUtils.dpToPx(binding.footerLayout.context, 8)
        val bottom = ViewUtils.dpToPx(binding.footerLayout.context, 6)

        // Pull the footer up over the media when the post has images
        if (item.mediaItems.isNotEmpty()) {
            params.setMargins(0, -top, 0, bottom)
        } else {
            params.setMargins(0, top, 0, bottom)
        }

        // Reassigning the params makes the view lay out again with the new margins.
        binding.footerLayout.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            ListItemPostSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * The id is the position, e.g. row 3 gets 3L, so it follows the slot and not the post.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int) = 0
}
