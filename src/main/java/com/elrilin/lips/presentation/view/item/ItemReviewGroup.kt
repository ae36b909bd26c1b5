/*
 * Shows a review group as one full-width grid row: its headline, up to three post thumbnails and a
 * "show more" title. Each bind logs an impression, then walks three fixed image slots. A slot with
 * a post gets its image, a ripple and a click handler that logs a JSON payload before calling
 * onClickPost. A slot without one is cleared of image, ripple and click handling. The title
 * appears only when the third slot is filled. Groupie treats two items as the same when their
 * ReviewGroup values are equal.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.util.CoilUtils
import com.google.gson.Gson
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.ReviewGroup
import com.elrilin.lips.domain.model.product.ReviewGroupPost
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemReviewGroupBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.extention.rippleForegroundRes
import com.elrilin.lips.util.extention.setOnSingleClickListener
import com.elrilin.lips.util.loadUrl
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemReviewGroup(
    private val reviewGroup: ReviewGroup,
    private val productId: Long,
    private val onClickPost: (ReviewGroupPost) -> Unit,
    private val onClickShowMore: (ReviewGroup) -> Unit
) : BindableItem<ListItemReviewGroupBinding>() {
    /**
     * Runs on every bind, so a row bound again after scrolling logs another impression.
     */
    override fun bind(viewBinding: ListItemReviewGroupBinding, position: Int) {
        LIPSAnalyticsService.logEvent(
            LogEventType.REVIEW_GROUP_IMPRESSION,
            productId,
            reviewGroup.reviewGroupId.toString()
        )

        viewBinding.subtitleText.text = reviewGroup.headline

        val imageViews: List<ImageView> = listOf(
            viewBinding.firstImage,
            viewBinding.secondImage,
            viewBinding.thirdImage
        )

        // Example: with two posts, slots 0 and 1 are filled and slot 2 is cleared, which also
        // hides the title. With five posts only the first three are used and the title is shown.
        imageViews.forEachIndexed { index, imageView ->
            if (reviewGroup.posts.size > index) {
                val post: ReviewGroupPost = reviewGroup.posts[index]
                imageView.isVisible = true
                // If the thumbnail URL is null, any pending Coil request is cancelled first, so an
                // earlier load into this recycled view cannot land after the image is cleared.
                post.thumbUrl?.let { imageView.loadUrl(it) } ?: run {
                    CoilUtils.dispose(imageView)
                    imageView.setImageDrawable(null)
                }

                imageView.foreground = ContextCompat.getDrawable(viewBinding.root.context, imageView.rippleForegroundRes())
                imageView.setOnSingleClickListener {
                    val logEventType = LogEventType.REVIEW_GROUP_POST_TAPPED
                    // Payload is a JSON object with two keys; the group id is sent as a string,
                    // e.g. group 12 gives "review_group_id":"12".
                    LIPSAnalyticsService.logEvent(
                        logEventType,
                        productId,
                        Gson().toJson(
                            mapOf(
                                "review_group_id" to reviewGroup.reviewGroupId.toString(),
                                "post_id" to post.postId
                            )
                        )
                    )

                    onClickPost.invoke(post)
                }

                // The title is handled only at the last slot, so its visibility depends on whether
                // a third post exists.
                if (imageViews.lastIndex == index) {
                    viewBinding.titleText.isVisible = true
                    viewBinding.titleText.setOnSingleClickListener {
                        LIPSAnalyticsService.logEvent(
                            LogEventType.REVIEW_GROUP_SHOW_MORE_TAPPED,
                            productId,
                            reviewGroup.reviewGroupId.toString()
                        )

                        onClickShowMore.invoke(reviewGroup)
                    }
                }
            } else {
                CoilUtils.dispose(imageView)
                imageView.setImageDrawable(null)
                imageView.foreground = null
                // Clickable is set false after the listener is removed, so an empty slot takes no
                // taps.
                imageView.setOnClickListener(null)
                imageView.isClickable = false

                if (imageViews.lastIndex == index) {
                    viewBinding.titleText.isVisible = false
                }
            }
        }

        // Assumes the item sits in a StaggeredGridLayoutManager; full span makes it cover all
        // columns.
        val layoutParams = viewBinding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun initializeViewBinding(view: View): ListItemReviewGroupBinding =
        ListItemReviewGroupBinding.bind(view)

    override fun getLayout(): Int = R.layout.list_item_review_group

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity rests on ReviewGroup equality; productId and the callbacks are not compared.
        return other is ItemReviewGroup && other.reviewGroup == this.reviewGroup
    }
}
