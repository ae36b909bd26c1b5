package com.elrilin.lips.presentation.fullscreenmovie

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The full-screen movie feed with its author beside it: swiping sideways from a movie shows the
 * page of the user who posted it. Owns the feed's view model, which its pages share.
 */
@AndroidEntryPoint
class MovieAndUserPagerFragment : Hilt_MovieAndUserPagerFragment(), FullScreenMovieEventListener {

    private val viewModel: MoviePostViewModel by viewModels()

    private var pager: ViewPager2? = null
    private lateinit var adapter: MovieAndUserPagerAdapter

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val page = MovieAndUserPagerAdapter.Page.entries[position]
            (activity as? FullScreenMovieContainerEventListener)
                ?.onStatusColorChanged(FullScreenMovieStatusColor.forPage(page, isBlack = isNightMode()))
            adapter.dispatchUserPageSelected(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = MovieAndUserPagerAdapter(this)
        return ViewPager2(inflater.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter = this@MovieAndUserPagerFragment.adapter
            registerOnPageChangeCallback(pageChangeCallback)
            pager = this
        }
    }

    override fun onDestroyView() {
        pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        pager = null
        super.onDestroyView()
    }

    /** The movie on screen changed; the user page follows its author. */
    override fun onPostSelected(post: Post) {
        adapter.setPost(post)
        // No user page for a post without an author.
        pager?.isUserInputEnabled = post.user != null
    }

    override fun onRetry() {
        viewModel.load()
    }

    /** Goes back from the user page to the movie, otherwise leaves the feed. */
    override fun onDismiss() {
        val pager = pager
        if (pager != null && pager.currentItem != MovieAndUserPagerAdapter.Page.Movie.ordinal) {
            pager.currentItem = MovieAndUserPagerAdapter.Page.Movie.ordinal
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Shows the user page of the movie on screen. */
    fun showUserPage() {
        pager?.currentItem = MovieAndUserPagerAdapter.Page.User.ordinal
    }

    private fun isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    companion object {
        fun newInstance(screenType: MovieScreenType, postsType: PostsType): MovieAndUserPagerFragment =
            MovieAndUserPagerFragment().apply {
                // The arguments are the view model's saved state, from which it reads what to show.
                arguments = bundleOf(
                    MoviePostViewModel.KEY_SCREEN_TYPE to screenType,
                    MoviePostViewModel.KEY_POSTS_TYPE to postsType,
                )
            }
    }
}
