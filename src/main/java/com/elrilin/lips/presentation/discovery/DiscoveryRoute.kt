/*
 * Shows the discovery tab from two LiveData streams of the view model, a UI state and a refreshing
 * flag, and picks a spinner, an error with retry, an empty text or the post grid from that state.
 * Pull to refresh and retry both call refresh, and the grid calls loadMore when its last visible
 * row nears the end. Two flows of the view model are collected while the route is shown: one
 * scrolls the list back to its first row, the other shows each message as a short toast. Vertical
 * scroll deltas go to the main view model under the discovery tab's index.
 */
package com.elrilin.lips.presentation.discovery

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.presentation.posts.grid.item.MovieCell
import com.elrilin.lips.presentation.posts.grid.item.postThumbCellWithImpression
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.resource.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// Rows left below the last visible one when the next page is asked for.
private const val LOAD_MORE_THRESHOLD = 2

/**
 * The discovery tab: a search bar over a grid of posts in rows of three, where some rows hold a
 * movie beside four posts. It scrolls to the top and shows load errors as the view model asks,
 * and reports its scrolling to the main screen.
 */
@Composable
fun DiscoveryRoute(
    onSearchClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
    viewModel: DiscoveryViewModel,
    mainViewModel: MainViewModel,
    modifier: Modifier = Modifier,
) {
    // Loading is shown until the LiveData gives its first value.
    val uiState by viewModel.uiStateLiveData.observeAsState(DiscoveryViewModel.DiscoveryUiState.Loading)
    // Not refreshing until the LiveData says otherwise.
    val isRefreshing by viewModel.refreshingLiveData.observeAsState(false)
    // Held here rather than in the grid, so the scroll-to-top collector below can drive it and it
    // is kept while the body switches between states.
    val listState = rememberLazyListState()
    val context = LocalContext.current

    // Keyed on the view model, so each collector starts once, restarts only if a different view
    // model is passed, and stops when the route leaves composition.
    LaunchedEffect(viewModel) {
        // Animates to row 0 on each emission, whatever value was emitted.
        viewModel.scrollToTopFlow.collect { listState.animateScrollToItem(0) }
    }
    LaunchedEffect(viewModel) {
        // Each error message becomes a short toast, using the context read at composition.
        viewModel.errorFlow.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    // Scrolling down hides the virtual BA of the main screen and scrolling up shows it again.
    val scrollConnection = remember(mainViewModel) {
        // Remembered per main view model, so the same connection is kept across recompositions.
        object : NestedScrollConnection {
            /**
             * Called before the list scrolls. Content moving up gives a negative y, so the value
             * passed on is positive while the list scrolls down; an available y of -12.5px passes
             * 12 after toInt truncation.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                mainViewModel.onNestedScrollChanged(MainBottomNavigationView.ItemType.DISCOVERY.index, -available.y.toInt())
                // Consumes nothing, so the whole delta still reaches the list and pull to refresh.
                return Offset.Zero
            }
        }
    }

    // The nested scroll modifier sits on the column holding both the search bar and the body, so
    // scrolls from the grid pass through it.
    Column(modifier = modifier.fillMaxSize().nestedScroll(scrollConnection)) {
        // The bar sits outside the lazy list and stays in place while the grid scrolls.
        DiscoverySearchBar(onClick = onSearchClick)
        // Retry and pull to refresh both map to refresh, so a failed first load is retried the
        // same way a loaded list is reloaded.
        DiscoveryBody(
            uiState = uiState,
            isRefreshing = isRefreshing,
            listState = listState,
            onRefresh = viewModel::refresh,
            onLoadMore = viewModel::loadMore,
            onRetryClick = viewModel::refresh,
            onPostClick = onPostClick,
            onMoviePostClick = onMoviePostClick,
        )
    }
}

/**
 * Looks like a search field but only reports a click; nothing is typed here.
 */
@Composable
private fun DiscoverySearchBar(onClick: () -> Unit) {
    // Modifier order matters: the outer padding comes before the background and click, so that
    // margin is neither drawn nor clickable, and the inner padding spaces the icon and text inside
    // the pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(LipsTheme.colors.backgroundGray, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative, with no content description; the placeholder text beside it carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LipsTheme.colors.objectSecondary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.search_placeholder),
            style = LipsTheme.typography.body4,
            color = LipsTheme.colors.objectSecondary,
        )
    }
}

/**
 * Chooses one of four layouts from the state. Only Empty and Success are wrapped in pull to
 * refresh, so Loading and Error cannot be pulled, and Error offers a button instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DiscoveryBody(
    uiState: DiscoveryViewModel.DiscoveryUiState,
    isRefreshing: Boolean,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
) {
    when (uiState) {
        is DiscoveryViewModel.DiscoveryUiState.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        is DiscoveryViewModel.DiscoveryUiState.Error -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.error_network), style = LipsTheme.typography.body4)
                Spacer(modifier = Modifier.height(16.dp))
                // Goes to the same callback the route wires to refresh.
                Button(onClick = onRetryClick) {
                    Text(text = stringResource(R.string.common_retry))
                }
            }
        }

        is DiscoveryViewModel.DiscoveryUiState.Empty -> {
            // The empty text sits inside the refresh box so the user can pull to try again.
            PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.empty_text), style = LipsTheme.typography.body4)
                }
            }
        }

        is DiscoveryViewModel.DiscoveryUiState.Success -> {
            PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                // isMoreLoading comes from the Success state itself, not from the refreshing flag.
                DiscoveryGrid(
                    rows = uiState.gridRowList,
                    isMoreLoading = uiState.isMoreLoading,
                    listState = listState,
                    onLoadMore = onLoadMore,
                    onPostClick = onPostClick,
                    onMoviePostClick = onMoviePostClick,
                )
            }
        }
    }
}

/**
 * Lays out one lazy item per grid row, each row drawing its own lines of cells, plus a spinner
 * item at the end while the next page loads.
 */
@Composable
private fun DiscoveryGrid(
    rows: List<PostListForGridRow>,
    isMoreLoading: Boolean,
    listState: LazyListState,
    onLoadMore: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
) {
    // Asks for the next page once the last visible row comes near the end of the list.
    LaunchedEffect(listState, rows.size) {
        // Emits the index of the last visible item, 0 when none is laid out. With 10 rows and
        // LOAD_MORE_THRESHOLD of 2, indices 8 and above pass; distinctUntilChanged lets each new
        // index through once, so scrolling from 8 to 9 calls onLoadMore twice. The effect restarts
        // when rows.size changes and re-reads the current index, and with two rows or fewer even
        // index 0 passes.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .filter { it >= rows.size - LOAD_MORE_THRESHOLD }
            .collect { onLoadMore() }
    }

    // Gives maxWidth, so cells follow the width the grid gets rather than the screen's; with
    // maxWidth 362dp and COLUMN_SIZE 3, each cell is 120dp.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Three columns with a 1dp gap between them.
        val cellSize = (maxWidth - 2.dp) / PostListForGridRow.COLUMN_SIZE
        // The 1dp vertical spacing matches the gap inside rows, so the grid lines are even.
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Row ids are the keys, so they must be unique across the list, as Compose rejects
            // duplicate keys; keys also keep a row's state when rows before it change. The play
            // check is passed as a lambda, so firstVisibleItemIndex is read only where MovieCell
            // calls it.
            itemsIndexed(rows, key = { _, row -> row.id }) { index, row ->
                when (row) {
                    is PostListForGridRow.NormalPostOnly -> NormalPostRow(row, cellSize, onPostClick, onMoviePostClick)
                    is PostListForGridRow.WithMovie -> MovieRow(
                        row = row,
                        cellSize = cellSize,
                        // Only the movie of the first visible row plays.
                        isPlaying = { listState.firstVisibleItemIndex == index },
                        onPostClick = onPostClick,
                        onMoviePostClick = onMoviePostClick,
                    )
                }
            }
            // The footer has no key and sits at index rows.size, after the last row, where it also
            // passes the load-more filter.
            if (isMoreLoading) {
                item {
                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

@Composable
private fun NormalPostRow(
    row: PostListForGridRow.NormalPostOnly,
    cellSize: Dp,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
        // Six posts make two full lines of COLUMN_SIZE; a count that is not a multiple leaves a
        // shorter last line.
        row.postList.chunked(PostListForGridRow.COLUMN_SIZE).forEach { line ->
            Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                // Each post keeps the position its row gives it, passed to the cell unchanged.
                line.forEach { post ->
                    PostCell(post, row.getPostPosition(post), cellSize, onPostClick, onMoviePostClick)
                }
            }
        }
    }
}

@Composable
private fun MovieRow(
    row: PostListForGridRow.WithMovie,
    cellSize: Dp,
    isPlaying: () -> Boolean,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
) {
    // The movie takes one column over two lines; the posts fill the other two columns.
    val movie: @Composable () -> Unit = {
        MovieCell(
            position = row.moviePosition,
            postSourceType = PostSourceType.DISCOVERY,
            post = row.movie,
            width = cellSize,
            isPlayMovieIndex = isPlaying,
            onClick = { onMoviePostClick(row.movie) },
        )
    }
    // Exactly one of the two isMovieLeft checks draws the movie, so it appears once, on the chosen
    // side.
    Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
        if (row.isMovieLeft) movie()
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            // Lines are COLUMN_SIZE - 1 wide because the movie takes a column; with three columns,
            // four posts give two lines of two.
            row.postList.chunked(PostListForGridRow.COLUMN_SIZE - 1).forEach { line ->
                Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                    line.forEach { post ->
                        PostCell(post, row.getPostPosition(post), cellSize, onPostClick, onMoviePostClick)
                    }
                }
            }
        }
        if (!row.isMovieLeft) movie()
    }
}

/**
 * Wraps the shared thumbnail cell for the discovery source; both callbacks receive the same post,
 * and which one is called is up to postThumbCellWithImpression.
 */
@Composable
private fun PostCell(
    post: PostForList,
    position: Int,
    cellSize: Dp,
    onPostClick: (PostForList) -> Unit,
    onMoviePostClick: (PostForList) -> Unit,
) {
    postThumbCellWithImpression(
        post = post,
        boxSize = cellSize,
        position = position,
        postSourceType = PostSourceType.DISCOVERY,
        onPostClick = { onPostClick(post) },
        onMovieClick = { onMoviePostClick(post) },
    )
}
