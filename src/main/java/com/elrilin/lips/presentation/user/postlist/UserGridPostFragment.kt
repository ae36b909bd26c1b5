/*
 * Renders the posts tab from UserGridPostViewModel's LiveData state. onCreate starts the first
 * load only when the view model is still in its initial state. The Compose route switches on that
 * state and on the success view type. onViewCreated reports back to the parent through
 * UserFilterListener whether a post list is showing, and feeds the parent's filter changes into
 * updateConditions. The grid draws each grid row as lines of cells and asks for the next page near
 * the end. Opening a post uses the user id from the fragment arguments.
 */
package com.elrilin.lips.presentation.user.postlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.UserFilterCondition
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.presentation.user.UserFilterListener
import com.elrilin.lips.presentation.user.detail.UserProfilePagerAdapter
import com.elrilin.lips.presentation.user.detail.compose.MasterCategoryListView
import com.elrilin.lips.presentation.user.detail.compose.UserBlocked
import com.elrilin.lips.presentation.user.detail.compose.UserPostsEmpty
import com.elrilin.lips.presentation.user.postlist.UserGridPostViewModel.GridViewPostState
import com.elrilin.lips.presentation.user.postlist.UserGridPostViewModel.SuccessViewType
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The posts tab of a profile: the categories the user has mastered, then the user's posts in a
 * grid of three columns, loading the next page near the end. A blocked user and a user without
 * posts get their own message instead.
 */
@AndroidEntryPoint
class UserGridPostFragment : Hilt_UserGridPostFragment() {

    /**
     * Scoped to this fragment, so a configuration change keeps the loaded rows and filter.
     */
    private val viewModel: UserGridPostViewModel by viewModels()

    /**
     * Looked up on every access. It is null when the parent does not implement UserFilterListener,
     * and the reporting and filter observation are then skipped.
     */
    private val filterListener: UserFilterListener?
        get() = parentFragment as? UserFilterListener

    /**
     * Read from the bundle built by newInstance. requireArguments throws when no arguments were
     * set, and getLong gives 0 for a missing key.
     */
    private val userId: Long
        get() = requireArguments().getLong("user_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept across a configuration change already holds its list.
        if (viewModel.state.value == GridViewPostState.InitialLoading) {
            // refresh runs at most once per view model, because a retained view model is past
            // InitialLoading.
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the view, not the fragment, since a back-stacked fragment
        // keeps living without a view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                Surface {
                    UserGridPostRoute()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every state change sends a report, so InitialLoading, Error, blocked and empty states
        // all report false.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // The filter applies only to a list of posts.
            val hasPosts = state is GridViewPostState.Success && state.viewType is SuccessViewType.PostList
            filterListener?.setUserState(UserProfilePagerAdapter.State.USER_POSTS, hasPosts)
        }
        // The filter source is taken from the parent once, when the view is created. Values that
        // are not a UserFilterCondition are ignored.
        filterListener?.filterState?.observe(viewLifecycleOwner) { condition ->
            (condition as? UserFilterCondition)?.let { viewModel.updateConditions(it.posts) }
        }
    }

    @Composable
    private fun UserGridPostRoute() {
        // The default only covers the frame before the LiveData delivers its current value.
        val state by viewModel.state.observeAsState(GridViewPostState.InitialLoading)
        when (val current = state) {
            GridViewPostState.InitialLoading -> LipsProgress()
            is GridViewPostState.Error -> NetworkError(onReconnectClicked = { viewModel.refresh() })
            is GridViewPostState.Success -> when (current.viewType) {
                // A blocked user gets only this message, with no category header and no grid.
                SuccessViewType.IsBlocked -> UserBlocked(modifier = Modifier.fillMaxWidth().padding(24.dp))
                // The message changes with isOwner. Its button opens post creation with the FAB
                // source type.
                SuccessViewType.IsNotPostedUser -> UserPostsEmpty(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    isOwner = current.isMyProfile,
                    onClick = { PostCreateActivity.start(requireActivity(), PostCreateSourceType.FAB) },
                )
                is SuccessViewType.PostList -> PostGrid(current)
            }
        }
    }

    @Composable
    private fun PostGrid(state: GridViewPostState.Success) {
        val listState = rememberLazyListState()
        // The category strip keeps its own remembered scroll state, so its horizontal position
        // survives recompositions.
        val categoryListState = rememberLazyListState()
        // Within two rows of the end the next page is requested.
        val isNearEnd by remember {
            derivedStateOf {
                // The category header and the progress item are counted as items too, so this
                // index runs over everything in the column.
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                last >= listState.layoutInfo.totalItemsCount - 2
            }
        }
        // Relaunched whenever one of the keys changes. The condition is checked again inside,
        // because keys turning false also relaunch the effect.
        LaunchedEffect(isNearEnd, state.canLoadMore, state.isLoading) {
            if (isNearEnd && state.canLoadMore && !state.isLoading) {
                viewModel.loadNextPage()
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Two 1dp gaps are taken off before dividing. For example, a 362dp width gives (362 -
            // 2) / 3 = 120dp per cell.
            val cellSize = (maxWidth - 2.dp) / PostListForGridRow.COLUMN_SIZE
            LazyColumn(
                state = listState,
                // Lets the profile's app bar collapse while the grid scrolls.
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                // The header is one extra item, added only when the user has mastered categories.
                // It shifts the row indexes by one.
                if (state.masterCategories.isNotEmpty()) {
                    item {
                        MasterCategoryListView(
                            categoryList = state.masterCategories,
                            category = state.selectedCategory,
                            scrollState = categoryListState,
                            onClickCategory = viewModel::selectCategory,
                            onClickMasteredCategoryHelp = {
                                ToastUtils.showToastResource(R.string.user_mastered_category_help)
                            },
                        )
                    }
                }
                // Rows are keyed by their id, so rows keep their identity as pages are appended.
                // Compose lazy lists throw on duplicate keys, so row ids must be unique.
                items(state.gridRows, key = { it.id }) { row ->
                    PostRow(row, cellSize)
                }
                // While loading, the progress item is counted in totalItemsCount.
                if (state.isLoading) {
                    item { LipsProgress() }
                }
            }
        }
    }

    @Composable
    private fun PostRow(row: PostListForGridRow.NormalPostOnly, cellSize: Dp) {
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            // One grid row can hold several lines. Its posts are cut into lines of COLUMN_SIZE,
            // and the last line may be short.
            row.postList.chunked(PostListForGridRow.COLUMN_SIZE).forEach { line ->
                Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                    line.forEach { post ->
                        postThumbCellWithImpression(
                            post = post,
                            boxSize = cellSize,
                            position = row.getPostPosition(post),
                            postSourceType = PostSourceType.BY_USER,
                            onPostClick = { openPost(post) },
                            onMovieClick = { openPost(post) },
                        )
                    }
                }
            }
        }
    }

    private fun openPost(post: PostForList) {
        // The id comes from the fragment arguments.
        PostActivity.start(requireActivity(), post.id, PostsType.ByUser(userId))
    }

    companion object {
        /**
         * The user id is stored under the same "user_id" key that the userId property reads.
         */
        fun newInstance(user: User, condition: SearchConditions): UserGridPostFragment =
            UserGridPostFragment().apply {
                arguments = bundleOf(
                    "user_id" to user.id,
                    "user_is_in_blocking" to user.isInBlocking,
                    "condition" to condition,
                )
            }
    }
}
