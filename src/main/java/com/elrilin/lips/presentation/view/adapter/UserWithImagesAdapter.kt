/*
 * Shows a list of users as RecyclerView rows, each with a circular profile image, the nickname, a
 * one-line bio, a follow toggle and up to four rounded preview images. Row taps and follow toggles
 * go out through two LiveData streams for the host to observe, and the adapter does not change any
 * relation itself. setUsers and setUsersWithImages replace the whole list and rebind every row.
 * updateUserRelation patches one user and rebinds only that row, while preview URLs stay in a map
 * keyed by user id that outlives list replacements.
 */
package com.elrilin.lips.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.applyRelation
import com.elrilin.lips.legacy.databinding.ListItemUserWithImagesBrandBinding
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.ViewUtils

class UserWithImagesAdapter : RecyclerView.Adapter<UserWithImagesAdapter.ViewHolder>() {
    private var users: List<User> = emptyList()
    /**
     * Set through value, so it is written on the main thread, and a newly attached observer gets
     * the most recent click.
     */
    private val userClickSource = MutableLiveData<User>()
    val userClicks: LiveData<User> = userClickSource
    private val relationClickSource = MutableLiveData<User>()
    val relationClicks: LiveData<User> = relationClickSource
    /**
     * Keyed by user id; setUsers leaves it untouched, so previews stored earlier still show after
     * the list is replaced.
     */
    private var imageUrlsByUserId = hashMapOf<Long, List<String>>()

    /**
     * The order maps URL index to view: URL 0 goes to firstImage and URL 3 to fourthImage.
     */
    private fun getImageViews(binding: ListItemUserWithImagesBrandBinding): List<ImageView> {
        return listOf(
            binding.firstImage,
            binding.secondImage,
            binding.thirdImage,
            binding.fourthImage
        )
    }

    /**
     * The listener is replaced on each bind, so a recycled row reports the user it currently
     * shows.
     */
    private fun bindUserRelationView(view: TextUserRelationView, user: User) {
        view.setup(user)
        view.listener = object : UserRelationView.Listener {
            override fun onFollowToggled() {
                relationClickSource.value = user
            }

            override fun onBlockRequested() {
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the row unbound.
        val user = users.getOrNull(position) ?: return
        holder.binding.apply {
            ImageUtils.loadCenterCropCircle(brandImage, user.profileImgUrl)
            descriptionText.text = user.nickname
            nameText.text = user.bio.replace("\n", "")
            root.setOnClickListener { userClickSource.value = user }
            bindUserRelationView(relationView, user)
        }
        // Rows are recycled, so all four are cleared first: a user with 2 URLs shown in a row that
        // last held 4 would otherwise keep the old third and fourth images.
        getImageViews(holder.binding).forEach { it.setImageDrawable(null) }
        // take(4) keeps the index within the four views; with 6 URLs only the first four load, and
        // a user with no entry loads none.
        imageUrlsByUserId[user.id]?.take(4)?.forEachIndexed { index, s ->
            getImageViews(holder.binding)[index].let {
                ImageUtils.loadCenterCropRounded(
                    it,
                    s,
                    ViewUtils.dpToPx(holder.binding.root.context, 8)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemUserWithImagesBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ListItemUserWithImagesBrandBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setUsers(users: List<User>) {
        this.users = users
        this.notifyDataSetChanged()
    }

    /**
     * Only the previews for userId are stored; other users in the list show previews only if an
     * earlier call stored theirs.
     */
    fun setUsersWithImages(userId: Long, imageURLs: List<String>, users: List<User>) {
        this.users = users
        imageUrlsByUserId[userId] = imageURLs
        this.notifyDataSetChanged()
    }

    /**
     * Only the first user with a matching id is updated, and an unknown id does nothing. The list
     * is copied before the change, so the list given to setUsers is not modified.
     */
    fun updateUserRelation(updated: UpdatedUserRelation) {
        val index = users.indexOfFirst { it.id == updated.id }
        if (index < 0) return
        val user = users[index].applyRelation(updated)
        users = users.toMutableList().also { it[index] = user }
        notifyItemChanged(index)
    }
}
