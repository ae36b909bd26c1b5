/*
 * Renders one user as a row in a Groupie-backed RecyclerView, filling avatar, nickname, bio,
 * follower and like counts, an optional badge, and a follow/block relation control from the held
 * User. Groupie first calls the listener-aware bind, which wires the relation control to the item
 * click listener. Its super call then reaches the view-binding bind, which fills the views. The
 * row takes the full width in both staggered and span-based grids, and a rank label appears only
 * for ranking lists.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ListItemUserBinding
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The user property is a var, so a caller can swap in updated data before the row is bound again.
 */
class ItemUser(
    var user: User,
    private val usersType: UsersType,
) : BindableItem<ListItemUserBinding>() {
    override fun bind(viewBinding: ListItemUserBinding, position: Int) {
        (viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        ImageUtils.loadCenterCropCircle(viewBinding.iconImage, user.profileImgUrl)
        viewBinding.valueText.text = user.nickname
        viewBinding.countText.text = user.bioDescription
        // The follower count goes into nameText and the liked count into statusText, as plain
        // numbers with no formatting.
        viewBinding.nameText.text = "${user.followersCount}"
        viewBinding.statusText.text = "${user.likedCount}"
        viewBinding.relationIcon.setup(user)
        when (usersType) {
            // Ranking lists show the 1-based rank
            UsersType.RANKING -> {
                viewBinding.labelText.visibility = View.VISIBLE
                // Adapter positions start at 0, so position 0 shows "1" and position 9 shows "10".
                viewBinding.labelText.text = "${position + 1}"
            }

            else -> viewBinding.labelText.visibility = View.GONE
        }
        // The lambda ends in an assignment, so it yields Unit and never null; the run branch
        // therefore executes only when firstBadge itself is null.
        user.firstBadge
            ?.let { viewBinding.avatarImage.setImageResource(it.smallBadgeImageRes); viewBinding.avatarImage.visibility = View.VISIBLE }
            ?: run { viewBinding.avatarImage.visibility = View.GONE }
        // The relation control is hidden on the viewer's own row.
        viewBinding.relationIcon.visibility = if (user.isMe) View.GONE else View.VISIBLE
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ListItemUserBinding>,
        position: Int,
        payloads: List<Any>,
        listener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?,
    ) {
        // Both callbacks report the same item and the relation icon as the clicked view, so a
        // receiver can tell them from a row tap only by that view argument.
        viewHolder.binding.relationIcon.listener = object : UserRelationView.Listener {
            override fun onFollowToggled() {
                listener?.onItemClick(viewHolder.item, viewHolder.binding.relationIcon)
            }

            override fun onBlockRequested() {
                listener?.onItemClick(viewHolder.item, viewHolder.binding.relationIcon)
            }
        }
        // The listener is set before the super call so it is in place before the views are filled.
        super.bind(viewHolder, position, payloads, listener, onItemLongClickListener)
    }

    /**
     * Groupie uses this id to match items across updates, so two items for the same user id count
     * as the same row.
     */
    override fun getId(): Long {
        return user.id
    }

    override fun getLayout(): Int {
        return R.layout.list_item_user
    }

    override fun initializeViewBinding(view: View): ListItemUserBinding {
        return ListItemUserBinding.bind(view)
    }

    /**
     * Returning spanCount makes the row cover every column, so with 3 spans it takes all 3.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }
}
