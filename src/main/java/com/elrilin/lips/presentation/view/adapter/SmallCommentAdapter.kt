/*
 * Shows a short list of comments followed by a footer button that carries a total comment count,
 * and exposes footer taps as a Flowable. setComments and setCommentCount each redraw the whole
 * list. The count appears only on the footer and does not change how many rows exist. The last
 * position is always the footer, and the footer appears only when there is at least one comment.
 * Footer taps go through a PublishRelay, which feeds clicks.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.legacy.databinding.ListFooterSmallCommentBinding
import com.elrilin.lips.legacy.databinding.ListItemSmallCommentBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * 小さい口コミを表示するためのもの
 */
class SmallCommentAdapter : RecyclerView.Adapter<SmallCommentAdapter.ViewHolder>() {

    /**
     * PublishRelay emits no error or completion, so subscribers to clicks receive only Unit
     * events; taps made before anyone subscribes are dropped.
     */
    private val clickRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * With LATEST, only the newest pending tap is kept when a subscriber requests items slowly.
     */
    val clicks: Flowable<Unit> = clickRelay
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * This is the total shown on the footer, independent of comments.size, so it can exceed the
     * number of comment rows.
     */
    private var commentCount: Int = 0
    private val comments: ArrayList<Comment> = ArrayList()

    fun setCommentCount(commentCount: Int) {
        this.commentCount = commentCount
        notifyDataSetChanged()
    }

    fun setComments(comments: List<Comment>) {
        this.comments.clear()
        this.comments.addAll(comments)
        notifyDataSetChanged()
    }

    /**
     * For example, 3 comments give 4 rows (positions 0–2 are comments and 3 is the footer); with
     * no comments nothing is shown, not even the footer.
     */
    override fun getItemCount(): Int {
        return when {
            comments.isEmpty() -> 0
            else               -> comments.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Because itemCount is comments.size + 1, only the last position is the footer (type
            // 1), and every earlier position is a comment (type 0).
            itemCount-1                                          -> 1
            else                                                 -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ItemViewHolder   ->
                with(holder.binding) {
                    val comment = comments[position]
                    val user = comment.user
                    if (user != null) {
                        ImageUtils.loadCenterCropCircle(avatarImage, user.profileImgUrl);
                    } else {
                        // Clearing the image stops a recycled holder from still showing a previous
                        // user's avatar.
                        avatarImage.setImageDrawable(null);
                    }
                    // Line breaks are removed rather than turned into spaces, so adjacent lines
                    // run together.
                    commentText.text = comment.content.replace("\n", "");
                }

            is ViewHolder.FooterViewHolder -> {
                with(holder.binding) {
                    button.text = button.context.getString(R.string.wb, commentCount)
                    // The handler is reassigned on each bind; the View argument is ignored and
                    // only Unit is pushed to the relay.
                    button.setOnClickListener(::notifyFooterClick)
                }
            }
        }
    }

    private fun notifyFooterClick(view: View) {
        clickRelay.accept(Unit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0    -> {
                val binding = ListItemSmallCommentBinding.inflate(inflater, parent, false)
                ViewHolder.ItemViewHolder(binding);
            }
            else -> {
                val binding = ListFooterSmallCommentBinding.inflate(inflater, parent, false)
                ViewHolder.FooterViewHolder(binding)
            }
        }
    }

    /**
     * The class is sealed, so the when in onBindViewHolder covers both holder kinds without an
     * else branch.
     */
    sealed class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        class ItemViewHolder(val binding: ListItemSmallCommentBinding)    : ViewHolder(binding)
        class FooterViewHolder(val binding: ListFooterSmallCommentBinding): ViewHolder(binding)
    }

    companion object
}
