/*
 * Supplies the two full-screen pages to a ViewPager2 in the parent fragment: a movie host and a
 * user profile. It also forwards user-page selection to the child fragments. The post passed to
 * setPost feeds both the user page's arguments and the selection callbacks. If no post has been
 * set, the user page gets ID 0 and no name.
 */
package com.elrilin.lips.presentation.fullscreenmovie

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.presentation.user.detail.UserFragment
import com.elrilin.lips.presentation.user.detail.UserPageEventListener
import com.elrilin.lips.presentation.view.fragment.MoviePostHostFragment

/**
 * 投稿と投稿者のページアダプタ
 *
 * @param fragment 親Fragment
 */
class MovieAndUserPagerAdapter(
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {
    enum class Page {
        Movie, User
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val page = Page.entries.let {
            // Page order follows the enum, so position 0 is Movie and position 1 is User. Any
            // higher position throws.
            if (it.size <= position) throw IllegalArgumentException("Invalid position position = $position")
            it[position]
        }
        return when (page) {
            Page.Movie -> MoviePostHostFragment.newInstance()
            // A missing post or user falls back to ID 0 and a null name.
            Page.User -> UserFragment.newInstance(post?.user?.id ?: 0L, post?.user?.name)
        }
    }

    fun setPost(post: Post) {
        this.post = post
    }

    fun dispatchUserPageSelected(position: Int) {
        if (position != Page.User.ordinal) return
        // Only fragments implementing UserPageEventListener are notified. Each receives the
        // current user, or null, before the page-selected signal.
        fragment.childFragmentManager.fragments.filterIsInstance<UserPageEventListener>().forEach {
            it.onUserChanged(post?.user)
            it.onPageSelected()
        }
    }

    private var post: Post? = null
}
