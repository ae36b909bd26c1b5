/*
 * Supplies the pages of a user profile's pager. A mutable list of State values decides which tabs
 * exist, their order, and which fragment each position creates. Hiding the movie or clip-folder
 * tab rebuilds that list and posts a refresh to the main thread, while the posts and product-info
 * tabs are always present. The user id and isMe can change after construction through updateUser,
 * which also informs child fragments that implement UserPagerEventListener. Item ids are fixed per
 * tab except for the product page, whose id follows its query map and so changes whenever the
 * filter or user id changes.
 */
package com.elrilin.lips.presentation.user.detail

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.UserFilterCondition
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.isMe
import com.elrilin.lips.presentation.bookmarkfolder.list.FolderListFragment
import com.elrilin.lips.presentation.user.movie.UserGridMovieFragment
import com.elrilin.lips.presentation.user.postlist.UserGridPostFragment
import com.elrilin.lips.presentation.view.fragment.ProductsFragment
import com.elrilin.lips.resource.R

@Suppress("DEPRECATION")
class UserProfilePagerAdapter(
    private val fragment: Fragment,
    private val user: User,
    private var filterCondition: UserFilterCondition
) : FragmentStateAdapter(fragment) {

    /**
     * Both start from the constructor's user and updateUser changes them, while the user property
     * itself stays the one the posts page is built from.
     */
    private var userId: Long = this.user.id
    private var isMe: Boolean = this.user.isMe

    private var visibleClipFolder = true
    fun setClipFolderHidden(isHide: Boolean) {
        // isHide == !visibleClipFolder means the tab is already in the requested state, so nothing
        // is rebuilt or notified.
        if (isHide == !visibleClipFolder) return
        visibleClipFolder = !isHide
        updateTabsState()
    }

    private var visibleMovie = true
    fun setMoviesHidden(isHide: Boolean) {
        if (isHide == !visibleMovie) return
        visibleMovie = !isHide
        updateTabsState()
    }

    /**
     * Holds each tab's icon and content-description resource, and the declaration order matches
     * the order updateTabsState keeps.
     */
    enum class State(
        @DrawableRes val iconDrawable: Int,
        @StringRes val contentDescriptionRes: Int,
    ) {
        USER_POSTS(R.drawable.ic_tab_user_post, R.string.PagerContentDescription_User_Post),
        USER_MOVIES(R.drawable.ic_tab_user_movie, (R.string.PagerContentDescription_User_Movie)),
        PRODUCT_INFO(R.drawable.ic_tab_product_info, (R.string.PagerContentDescription_ProductInfo)),
        CLIP_FOLDER(R.drawable.ic_tab_clip_folder, (R.string.PagerContentDescription_Folder)),
    }

    private val _state = mutableListOf(State.USER_POSTS, State.USER_MOVIES, State.PRODUCT_INFO, State.CLIP_FOLDER)

    /**
     * Returns null for a position outside the current tabs, e.g. position 3 once one optional tab
     * is hidden and only three remain.
     */
    fun getState(position: Int): State? {
        val state = _state
        return state.getOrNull(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTabsState() {
        val tabsState = _state
        // Rebuilds the list in place in a fixed order, so with movies hidden and folders shown it
        // becomes posts, product info, clip folder.
        tabsState.clear()
        tabsState.add(State.USER_POSTS)
        if (visibleMovie) {
            tabsState.add(State.USER_MOVIES)
        }
        tabsState.add(State.PRODUCT_INFO)
        if (visibleClipFolder) {
            tabsState.add(State.CLIP_FOLDER)
        }
        // Queues the refresh on the main looper, so it runs on the main thread after the current
        // work, even when this is called from another thread.
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    fun getUserId() = userId

    private fun changeUserId(userId: Long) {
        this.userId = userId
        // Only the host fragment's child fragments that implement UserPagerEventListener are told,
        // and each gets the new id together with the isMe that updateUser set just before.
        fragment.childFragmentManager.fragments
            .filterIsInstance<UserPagerEventListener>()
            .forEach {
                it.onFolderSelected(this.userId, isMe)
            }
    }

    /**
     * The added user_id entry overwrites any key of that name coming from the conditions.
     */
    private fun createQueries(filterCondition: SearchConditions): HashMap<String, String> =
        filterCondition.createQueries()
            .apply {
                // Uses the current id, which updateUser may change after construction.
                put("user_id", userId.toString())
            }

    fun updateUser(user: User) {
        // isMe is set before changeUserId so that listeners receive the new user's value.
        isMe = user.isMe
        changeUserId(user.id)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilterCondition(value: UserFilterCondition) {
        filterCondition = value
        // Unlike updateTabsState, this notifies at once on the calling thread.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this._state.size

    override fun createFragment(position: Int): Fragment {
        // Throws for a position beyond the current tab list.
        val state = this._state.getOrNull(position)
            ?: throw IllegalAccessException("invalid fragment position")
        return when (state) {
            State.USER_POSTS -> UserGridPostFragment.newInstance(user, filterCondition.posts)
            State.USER_MOVIES -> UserGridMovieFragment.newInstance()
            State.PRODUCT_INFO -> {
                val type = ProductsType.ByUser(userId)
                val queries: HashMap<String, String> =
                    createQueries(filterCondition.products)
                val itemInfo = ProductItemInfo(
                    productRankingLabelType = ProductRankingLabelType.None,
                    isShowWishListButton = true,
                    productSourceType = ProductSourceType.BY_USER,
                )
                ProductsFragment.newInstance(type, queries, itemInfo, isShowHeader = false)
            }
            State.CLIP_FOLDER -> FolderListFragment.newInstance(userId)
        }
    }

    /**
     * Ids are constant per tab, so those pages keep their identity across notifyDataSetChanged. An
     * out-of-range position gets 100L, the same id as the clip folder.
     */
    override fun getItemId(position: Int): Long {
        val state = this._state.getOrNull(position)
            ?: return 100L
        return when (state) {
            State.USER_MOVIES -> 200L
            State.USER_POSTS -> 300L
            // Adds the query map's Int hash to 400, which ties the id to the filter and the user
            // id. A hash of 25 gives 425, and any change in the queries gives the page a new id.
            State.PRODUCT_INFO -> createQueries(filterCondition.products).hashCode() + 400L
            State.CLIP_FOLDER -> 100L
        }
    }

    /**
     * ほぼ必須
     */
    override fun containsItem(itemId: Long): Boolean {
        // Accepts the three fixed ids and the product id for the current queries. A product id
        // computed from older queries no longer matches, so the adapter lets that page go.
        return itemId == 100L ||
            itemId == 200L ||
            itemId == 300L ||
            itemId == createQueries(filterCondition.products).hashCode() + 400L
    }

    companion object
}
