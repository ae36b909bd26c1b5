/*
 * Shows a clip folder's posts in a RecyclerView, with each row's PostCellView given its post, its
 * ClipFolderItemState and a set of listeners. Submitted lists are diffed by post id for identity,
 * and by a fixed set of post fields plus state for contents, so a change of state alone redraws a
 * row. Cell events leave the adapter only through ClickListener: card clicks report a new Edit
 * state in edit mode and a folder item selection otherwise, save state changes report a copy with
 * the new state, and post clicks report the post. The adapter holds no state of its own, so a
 * reported change appears on screen only after a new list is submitted.
 */
package com.elrilin.lips.presentation.clipfolder.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.data.model.clipfolder.ClipFolderPost
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemPostBinding
import com.elrilin.lips.presentation.posts.PostCellView
import com.elrilin.lips.util.PostListItemTracker

/**
 * The posts of a clip folder; [clickListener] gets every click and state change from the cells.
 */
class ClipFolderPostAdapter(private val clickListener: ClickListener) : ListAdapter<ClipFolderPost, ClipFolderPostAdapter.ViewHolder>(
    DIFF_CALLBACK,
) {
    /**
     * Binds the inflated view once, so every rebind of a recycled holder reuses the same binding.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ListItemPostBinding = ListItemPostBinding.bind(view)
    }

    companion object {

        // DiffUtil을 사용하여 변경 여부를 비교한다.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClipFolderPost>() {

            // Only these fields are compared, so a change in any other post field leaves the old
            // row on screen. For example, likeCount going from 3 to 4 returns false and triggers a
            // rebind.
            override fun areContentsTheSame(oldItem: ClipFolderPost, newItem: ClipFolderPost): Boolean {
                return (
                    oldItem.post.id == newItem.post.id &&
                        oldItem.post.postListPromotionId == newItem.post.postListPromotionId &&
                        oldItem.post.user?.id == newItem.post.user?.id &&
                        oldItem.post.abstract == newItem.post.abstract &&
                        oldItem.post.timeAgo == newItem.post.timeAgo &&
                        oldItem.post.likeCount == newItem.post.likeCount &&
                        oldItem.post.commentCount == newItem.post.commentCount &&
                        oldItem.post.isLiked == newItem.post.isLiked &&
                        oldItem.state == newItem.state
                    )
            }

            // Identity is the post id alone, so the same post with a new state is treated as the
            // same item and rebound in place.
            override fun areItemsTheSame(oldItem: ClipFolderPost, newItem: ClipFolderPost): Boolean {
                return oldItem.post.id == newItem.post.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val view = inflater.inflate(R.layout.list_item_post, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        val post = item.post
        val postState = item.state

        val postCellView = binding.postCellView
        with(postCellView) {
            bindPost(this, postState, item, post)
        }
    }

    /**
     * The listeners capture postState and clipFolderPost from this bind, so their reports reflect
     * the item as it was when last bound.
     */
    private fun bindPost(
        postCellView: PostCellView,
        postState: ClipFolderItemState,
        clipFolderPost: ClipFolderPost,
        post: Post,
    ) {
        postCellView.bind(
            post = post,
            postSourceType = PostSourceType.fromPostsType(PostsType.ClipFolder),
            eventListener = object : PostCellView.EventListener {
                // Update, remove and hide events from the cell are dropped here and never reach
                // clickListener.
                override fun onPostUpdated(post: Post) {
                    // ignore
                }

                override fun onPostRemoved(post: Post) {
                    // ignore
                }

                override fun onPostHidden(post: Post) {
                    // ignore
                }

                override fun onCardClicked(context: Context, post: Post) {
                    // In edit mode a click toggles the selection; otherwise the item is opened.
                    if (postState is ClipFolderItemState.Edit) {
                        // Reads the checked flag the cell holds at click time. The report is built
                        // from the post the cell passes in, not copied from the bound item.
                        val isChecked = postCellView.isChecked()
                        clickListener.onStateChanged(
                            ClipFolderPost(
                                post = post,
                                state = ClipFolderItemState.Edit(isChecked),
                            ),
                        )
                    } else {
                        // Outside edit mode, the bound item is reported unchanged as the selected
                        // folder item.
                        clickListener.onFolderItemSelected(clipFolderPost)
                    }
                }
            },
            adTrackingRequester = null,
            clipFolderItemState = postState,
            saveFolderEventListener = object : PostCellView.SaveFolderEventListener {
                // Keeps the bound post and replaces only its state with the one from the cell.
                override fun onSaveStateChanged(state: ClipFolderItemState) {
                    clickListener.onStateChanged(
                        clipFolderPost.copy(
                            state = state,
                        ),
                    )
                }
            },
            postListItemTracker = PostListItemTracker(
                screenId = PostSourceType.CLIP_FOLDER,
                itemType = PostListItemType.CLIP_FOLDER,
            ),
            onPostClicked = {
                clickListener.onPostClicked(post)
            },
        )
    }

    /**
     * The adapter's only outlet; the implementer decides how clicks and reported states change the
     * submitted list.
     */
    interface ClickListener {
        fun onPostClicked(post: Post)
        fun onStateChanged(post: ClipFolderPost)
        fun onFolderItemSelected(post: ClipFolderPost)
    }
}
