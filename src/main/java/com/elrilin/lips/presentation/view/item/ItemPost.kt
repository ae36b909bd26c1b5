package com.elrilin.lips.presentation.view.item

import android.view.View
import android.widget.TextView
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewPostCellBinding
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A post cell of a post grid: its first image at its own height ratio, its title or opening
 * text, its author, whether it is clipped, and, for a scheduled post, when it goes out. Its
 * viewable impression is measured under the list's screen name.
 */
class ItemPost(
    var post: Post,
    private val postsType: PostsType,
    private val postListItemType: PostListItemType? = null,
    private val eventListener: EventListener? = null,
) : BindableItem<ViewPostCellBinding>() {

    /** Hears taps on the like control of a cell. */
    interface EventListener {
        fun onPostLikeClicked(post: Post)
    }

    /** The cell's place in its list at the last bind. */
    var position: Int = 0
        private set

    val postId: Long
        get() = post.id

    /** Where a post opened from this cell was found, for the post screen's log. */
    val logSource: ScreenLogSourceType
        get() = ScreenLogSourceType.PostList(position)

    override fun getLayout(): Int = R.layout.z3

    override fun initializeViewBinding(view: View): ViewPostCellBinding = ViewPostCellBinding.bind(view)

    override fun bind(viewBinding: ViewPostCellBinding, position: Int) {
        this.position = position
        viewBinding.image.heightRatio = post.thumbnailHeightRatio
        viewBinding.image.loadImageDefault(post.thumbnailUrl)
        viewBinding.title.text = post.title?.takeIf { it.isNotBlank() } ?: post.abstract
        viewBinding.subtitle.text = post.user?.name.orEmpty()
        viewBinding.checkFavorite.isChecked = post.isClipped()
        viewBinding.layoutActions.setOnClickListener { eventListener?.onPostLikeClicked(post) }
        // The like label (the area's only child) shows whether the post is liked.
        (viewBinding.layoutActions.getChildAt(0) as TextView).run {
            setText(if (post.isLiked) R.string.I0 else R.string.like)
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (post.isLiked) R.drawable.ic_like_filled else R.drawable.ic_like, 0, 0, 0)
        }
        val schedule = post.futureSchedulePostDateTime
        viewBinding.vDateTime.visibility = if (schedule != null) View.VISIBLE else View.GONE
        viewBinding.vDateTime.text = schedule?.toString().orEmpty()
        viewBinding.impression.setup(post, PostSourceType.fromPostsType(postsType).logName, position)
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemPost)?.post?.id == post.id

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ItemPost && other.post == post && other.postListItemType == postListItemType
}
