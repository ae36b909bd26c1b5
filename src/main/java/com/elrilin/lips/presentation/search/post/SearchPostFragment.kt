/*
 * Shows the posts that match a set of search conditions as a paged, pull-to-refresh grid inside a
 * fragment. The fragment observes the view model's LiveData state and hands it to searchPostRoute,
 * along with callbacks bound to the view model. searchPostRoute then shows progress, an error, an
 * empty view or the grid. Conditions that arrive before the view exists wait in pendingConditions
 * until onViewCreated applies them. The grid asks for more rows through onLoadMore as its end
 * comes near, scrolls to its first row on each emission of the paging flow, and reports through
 * onTopChanged whether it sits at the top.
 */
package com.elrilin.lips.presentation.search.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.posts.grid.item.MovieCell
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.presentation.search.saved.SaveSearchConditionsListener
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.util.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

// Rows left below the last visible one when the next page is asked for.
private const val LOAD_MORE_THRESHOLD = 2

/**
 * The posts page of the search results: a grid of the posts that match the conditions it is
 * given, with a banner that saves the conditions. The host hands the conditions in through
 * [applySearchConditions].
 */
@AndroidEntryPoint
class SearchPostFragment : Hilt_SearchPostFragment(), TabSelectListener {

    /**
     * Scoped to the fragment rather than its view, so the same instance receives conditions held
     * while the view was gone.
     */
    private val viewModel: SearchPostViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // view detaches, so no composition keeps running past onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    // Loading is shown until the LiveData holds a value, and the refresh spinner
                    // starts off.
                    val uiState by viewModel.uiStateLiveData.observeAsState(SearchPostViewModel.SearchPostUiState.Loading)
                    val isRefreshing by viewModel.refreshingLiveData.observeAsState(false)
                    // The Error screen's reconnect button and the grid's paging both reach
                    // viewModel.retry through onLoadMore; the login check is read again on each
                    // recomposition.
                    searchPostRoute(
                        uiState = uiState,
                        isLoginCacheExist = PrefUtils.isLoggedIn(),
                        pagingFlow = viewModel.scrollToTopFlow,
                        onClickPost = ::openPost,
                        onClickSaveButton = ::saveSearchConditions,
                        refreshPost = viewModel::refresh,
                        onLoadMore = viewModel::retry,
                        onTopChanged = viewModel::isTop,
                        isRefreshing = isRefreshing,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Toasts are collected only while the view is started; collection is cancelled on stop
            // and begins again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collect { ToastUtils.showToastResource(it) }
            }
        }
        // Conditions handed in before the view existed are loaded now.
        pendingConditions?.let {
            // Cleared before use, so these conditions are applied once even if the view is created
            // again.
            pendingConditions = null
            viewModel.applySearchConditions(it)
        }
    }

    /**
     * Held until the view model can be reached once the view is created.
     */
    private var pendingConditions: SearchConditions? = null

    /**
     * Loads the posts for the conditions from the first page on.
     */
    fun applySearchConditions(searchConditions: SearchConditions) {
        // view is null before onCreateView and after onDestroyView; a second call in that time
        // replaces the first, so only the latest conditions load.
        if (view == null) {
            pendingConditions = searchConditions
        } else {
            viewModel.applySearchConditions(searchConditions)
        }
    }

    override fun scrollToTop() {
        // The fragment does not touch the list here; the route scrolls to the first row on each
        // emission of viewModel.scrollToTopFlow.
        viewModel.scrollToTop()
    }

    private fun openPost(post: PostForList) {
        PostActivity.start(requireContext(), post, PostsType.Search)
    }

    /**
     * The host saves the conditions and shows the confirmation; the banner then closes.
     */
    private fun saveSearchConditions() {
        (activity as? SaveSearchConditionsListener)?.onSearchTypeChanged(SearchType.Posts)
        // Runs even when the activity does not implement SaveSearchConditionsListener: the cast
        // then gives null and nothing is saved, but the banner still closes.
        viewModel.dismissSaveCondition()
    }

    companion object {
        /**
         * Takes no arguments; the conditions arrive later through applySearchConditions.
         */
        fun newInstance(): SearchPostFragment = SearchPostFragment()
    }
}

/**
 * The posts grid of the search results: rows of three posts, some with a movie over two lines,
 * under the save-condition banner (signed-in users only). [pagingFlow] asks the list to go back
 * to its first row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun searchPostRoute(
    uiState: SearchPostViewModel.SearchPostUiState,
    isLoginCacheExist: Boolean,
    pagingFlow: Flow<Unit>,
    onClickPost: (PostForList) -> Unit,
    onClickSaveButton: () -> Unit,
    refreshPost: () -> Unit,
    onLoadMore: () -> Unit,
    onTopChanged: (Boolean) -> Unit = {},
    isRefreshing: Boolean = false,
) {
    // One state shared by the scroll-to-top effect, the top tracker and the grid, so all three see
    // the same position.
    val listState = rememberLazyListState()
    // animateScrollToItem suspends until the animation ends, so emissions are handled one after
    // another; a new pagingFlow instance restarts the collection.
    LaunchedEffect(pagingFlow) {
        pagingFlow.collect { listState.animateScrollToItem(0) }
    }
    // Tells the host whether the grid sits at its top, so the floating parts can show or hide.
    LaunchedEffect(listState) {
        // True only at item 0 with offset 0. distinctUntilChanged passes only the flips, but the
        // first value is still sent when the effect starts, so the host learns the starting state.
        // While no list is shown, the state stays at its start, which counts as top.
        snapshotFlow { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
            .distinctUntilChanged()
            .collect(onTopChanged)
    }

    when (uiState) {
        is SearchPostViewModel.SearchPostUiState.Loading -> LipsProgress()

        is SearchPostViewModel.SearchPostUiState.Error -> NetworkError(onReconnectClicked = onLoadMore)

        is SearchPostViewModel.SearchPostUiState.Success -> Column(modifier = Modifier.fillMaxSize()) {
            // The banner needs both a signed-in user and the view model's flag; it sits outside
            // the refresh box.
            if (isLoginCacheExist && uiState.showSaveCondition) {
                SaveSearchConditionView(onClick = onClickSaveButton)
            }
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = refreshPost,
                modifier = Modifier.fillMaxSize(),
            ) {
                // An empty result shows EmptyView inside the refresh box, so it can still be
                // pulled to refresh, but no paging effect runs.
                if (uiState.gridRow.isEmpty()) {
                    EmptyView()
                } else {
                    SearchPostGrid(
                        rows = uiState.gridRow,
                        canLoadMore = uiState.canLoadMore,
                        listState = listState,
                        onLoadMore = onLoadMore,
                        onPostClick = onClickPost,
                    )
                }
            }
        }
    }
}

@Composable
private fun SearchPostGrid(
    rows: List<PostListForGridRow>,
    canLoadMore: Boolean,
    listState: LazyListState,
    onLoadMore: () -> Unit,
    onPostClick: (PostForList) -> Unit,
) {
    // Asks for the next page once the last visible row comes near the end of the list.
    LaunchedEffect(listState, rows.size, canLoadMore) {
        if (!canLoadMore) return@LaunchedEffect
        // The effect restarts whenever rows.size or canLoadMore changes, so the threshold follows
        // the list. With 10 rows, a last visible index of 8 or 9 calls onLoadMore, and each new
        // distinct index at or past 8 calls it again. An empty viewport reads as 0, which already
        // meets the threshold of -1 when there is a single row.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .filter { it >= rows.size - LOAD_MORE_THRESHOLD }
            .collect { onLoadMore() }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Three columns with a 1dp gap between them.
        val cellSize = (maxWidth - 2.dp) / PostListForGridRow.COLUMN_SIZE
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Keying by row id keeps each row's state in place as pages are appended; LazyColumn
            // requires these keys to be unique.
            itemsIndexed(rows, key = { _, row -> row.id }) { index, row ->
                when (row) {
                    is PostListForGridRow.NormalPostOnly -> PostLines(row.postList, PostListForGridRow.COLUMN_SIZE, row, cellSize, onPostClick)
                    is PostListForGridRow.WithMovie -> Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                        // The movie takes one column over two lines; only the first visible row plays.
                        val movie: @Composable () -> Unit = {
                            MovieCell(
                                position = row.moviePosition,
                                postSourceType = PostSourceType.SEARCH,
                                post = row.movie,
                                width = cellSize,
                                isPlayMovieIndex = { listState.firstVisibleItemIndex == index },
                                onClick = { onPostClick(row.movie) },
                            )
                        }
                        // isMovieLeft puts the movie before or after the post block, and the posts
                        // get one column fewer.
                        if (row.isMovieLeft) movie()
                        PostLines(row.postList, PostListForGridRow.COLUMN_SIZE - 1, row, cellSize, onPostClick)
                        if (!row.isMovieLeft) movie()
                    }
                }
            }
        }
    }
}

@Composable
private fun PostLines(
    posts: List<PostForList>,
    columns: Int,
    row: PostListForGridRow,
    cellSize: Dp,
    onPostClick: (PostForList) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
        // Splits the posts into lines of the given column count: for example, five posts at two
        // columns give lines of 2, 2 and 1, with the short line starting at the left.
        posts.chunked(columns).forEach { line ->
            Row(horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.Top) {
                // A tap on the thumbnail or on its movie opens the same post; the position is
                // looked up from the row.
                line.forEach { post ->
                    postThumbCellWithImpression(
                        post = post,
                        boxSize = cellSize,
                        position = row.getPostPosition(post),
                        postSourceType = PostSourceType.SEARCH,
                        onPostClick = { onPostClick(post) },
                        onMovieClick = { onPostClick(post) },
                    )
                }
            }
        }
    }
}
