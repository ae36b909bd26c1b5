/*
 * Shows one user's movie posts in a paged grid inside a profile tab. The user id is not passed in:
 * onViewCreated watches the parent fragment's UserViewModel and hands the id to
 * UserGridMovieViewModel.load once the profile reaches Success. The grid renders from that view
 * model's LiveData and asks for the next page as the list nears its end. Each settled state also
 * tells the parent, through UserFilterListener, whether the tab has movies. A tap opens
 * MoviePostActivity.
 */
package com.elrilin.lips.presentation.user.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.presentation.user.UserFilterListener
import com.elrilin.lips.presentation.user.detail.UserProfilePagerAdapter
import com.elrilin.lips.presentation.user.detail.UserViewModel
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The movies tab of a profile: the user's movie posts in a grid of three columns. The user comes
 * from the profile the tab sits on.
 */
@AndroidEntryPoint
class UserGridMovieFragment : Hilt_UserGridMovieFragment() {

    /**
     * Scoped to this fragment, so the loaded pages and paging position outlive a configuration
     * change.
     */
    private val viewModel: UserGridMovieViewModel by viewModels()

    /** The profile's view model, shared with the parent fragment. */
    private val userViewModel: UserViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Resolved on every access, so it is null when the parent does not implement
     * UserFilterListener, and the calls made through it are then skipped.
     */
    private val filterListener: UserFilterListener?
        get() = parentFragment as? UserFilterListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle rather than the fragment's, since a
        // fragment on the back stack can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                Surface {
                    UserGridMovieRoute()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every Success the profile emits, but load returns early for the same user
        // unless the last attempt failed, so repeated profile updates do not restart paging.
        userViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UserViewModel.State.Success) {
                viewModel.load(state.user.id)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Only a first page without movies tells the profile the tab has nothing to show.
            if (state is UserGridMovieViewModel.State.Success && !state.isLoading) {
                // The flag is true only when the merged list holds at least one movie. While a
                // later page loads, no report is sent.
                filterListener?.setUserState(UserProfilePagerAdapter.State.USER_MOVIES, state.movies.isNotEmpty())
            }
        }
    }

    @Composable
    private fun UserGridMovieRoute() {
        // The Loading default covers only the frame before the LiveData delivers, and it matches
        // the view model's own starting state.
        val state by viewModel.state.observeAsState(UserGridMovieViewModel.State.Loading)
        when (val current = state) {
            // The reconnect button calls refresh, which drops the paging position and starts again
            // from page one.
            UserGridMovieViewModel.State.Loading -> LipsProgress()
            is UserGridMovieViewModel.State.Error -> NetworkError(onReconnectClicked = viewModel::refresh)
            is UserGridMovieViewModel.State.Success -> MovieGrid(current)
        }
    }

    @Composable
    private fun MovieGrid(state: UserGridMovieViewModel.State.Success) {
        val listState = rememberLazyListState()
        val isNearEnd by remember {
            derivedStateOf {
                // An empty list has no visible items, so the index falls back to 0, and 0 >= 0 - 2
                // holds. The effect below then still depends on canLoadMore.
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // The list counts as near its end when the last visible line is within two of the
                // last item. For example, with 10 items the check holds from index 8.
                last >= listState.layoutInfo.totalItemsCount - 2
            }
        }
        // The effect restarts whenever one of these keys changes, so the condition is checked
        // again inside it. loadNextPage also returns while a request is still running.
        LaunchedEffect(isNearEnd, state.canLoadMore, state.isLoading) {
            if (isNearEnd && state.canLoadMore && !state.isLoading) {
                viewModel.loadNextPage()
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The 2dp covers the two 1dp gaps between three cells. For example, a 362dp width
            // gives (362 - 2) / 3 = 120dp per cell.
            val cellSize = (maxWidth - 2.dp) / PostListForGridRow.COLUMN_SIZE
            // The last line can be short. For example, 7 movies with three columns give lines of
            // 3, 3 and 1.
            val lines = state.movies.chunked(PostListForGridRow.COLUMN_SIZE)
            LazyColumn(
                state = listState,
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                // The lines have no keys, so each line is identified only by its index.
                items(lines.size) { lineIndex ->
                    Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                        lines[lineIndex].forEachIndexed { index, movie ->
                            postThumbCellWithImpression(
                                post = movie,
                                boxSize = cellSize,
                                position = lineIndex * PostListForGridRow.COLUMN_SIZE + index,
                                postSourceType = PostSourceType.BY_USER,
                                onPostClick = { openMovie(movie) },
                                onMovieClick = { openMovie(movie) },
                            )
                        }
                    }
                }
                // While loading, the progress item adds one to totalItemsCount.
                if (state.isLoading) {
                    item { LipsProgress() }
                }
            }
        }
    }

    private fun openMovie(movie: PostForList) {
        // The post list type carries the user id taken from the profile's view model at tap time,
        // not the id this tab was loaded with.
        MoviePostActivity.start(requireActivity(), movie.id, PostsType.ByUserMovieTab(userViewModel.currentUserId()))
    }

    companion object {
        /**
         * Takes no arguments, because the user comes from the parent fragment's shared view model.
         */
        fun newInstance(): UserGridMovieFragment = UserGridMovieFragment()
    }
}
