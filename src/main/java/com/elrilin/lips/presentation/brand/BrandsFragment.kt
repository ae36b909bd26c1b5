/*
 * Shows the brand picker's list in Compose, hosted in a Fragment, with its data coming from a view
 * model owned by the parent fragment. BrandsRoute observes two LiveData streams from that model,
 * the network state and the UI state, and passes them to BrandsScreen. BrandsScreen shows an
 * error, a progress indicator or the list, depending on the network state. The list handles
 * pull-to-refresh, loads more rows near the bottom, and routes clicks: a brand click becomes a
 * fragment result and a user click opens UserActivity.
 */
package com.elrilin.lips.presentation.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import coil.compose.AsyncImage

import com.elrilin.lips.R
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.toRef
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.user.detail.UserActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * The brand list inside the brand picking dialog. It shares the dialog's BrandsViewModel, which
 * the dialog searches, and hands the picked brand back as a fragment result.
 */
@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment() {

    /**
     * Because the owner is the parent fragment, this fragment and the parent use the same view
     * model instance. The fragment must be added as a child fragment, or requireParentFragment
     * throws IllegalStateException.
     */
    private val viewModel: BrandsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment, so the UI is torn down along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    BrandsRoute(
                        onUserClick = { UserActivity.startWithUserId(requireContext(), it.id) },
                        onBrandClick = ::onBrandClick,
                        model = viewModel,
                    )
                }
            }
        }
    }

    private fun onBrandClick(brand: Brand) {
        // The result is delivered through the fragment manager that holds this fragment, under
        // REQUEST_KEY_BRAND, and the receiver must listen on that same string. The brand is stored
        // in the bundle as brand.toRef(), not as the Brand itself. If no listener has taken a
        // pending result, a second click replaces it.
        setFragmentResult(REQUEST_KEY_BRAND, bundleOf(BUNDLE_KEY_BRAND to brand.toRef()))
    }

    companion object {
        private const val REQUEST_KEY_BRAND = "request_key_brand"
        private const val BUNDLE_KEY_BRAND = "bundle_key_brand"

        /**
         * Takes no arguments, so everything shown comes from the shared view model.
         */
        fun newInstance() = BrandsFragment()
    }
}

@Composable
private fun BrandRow(modifier: Modifier = Modifier, onBrandClick: (Brand) -> Unit, brand: Brand) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onBrandClick(brand) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // A null name shows as empty text, but the row can still be clicked and passes the whole
        // Brand.
        Text(
            brand.name ?: "",
            style = LipsTheme.typography.body5,
            modifier = Modifier.align(Alignment.CenterStart),
        )
    }
}

@Composable
private fun BrandSuccessScreen(
    modifier: Modifier,
    onLoadMore: () -> Unit,
    onUserClick: (User) -> Unit,
    onBrandClick: (Brand) -> Unit,
    onRefresh: () -> Unit,
    uiState: BrandsViewModel.UiState,
    hasMore: Boolean
) {
    // The same state object goes to EndlessScrollEffect and to the LazyColumn, so scrolling this
    // list is what triggers onLoadMore.
    val listState: LazyListState = rememberLazyListState()
    EndlessScrollEffect(state = listState, onScrolledNearBottom = onLoadMore)
    PullToRefreshBox(isRefreshing = uiState.isRefreshing, onRefresh = onRefresh) {
        LazyColumn(modifier = modifier.fillMaxSize(), state = listState) {
            // The popular label and the user chip row are added or left out together. With no
            // users, the list starts at the brands header.
            if (uiState.users.isNotEmpty()) {
                item {
                    Text(stringResource(R.string.brands_popular), style = LipsTheme.typography.body5)
                }
                item {
                    // Remembered inside the item, so the chip row's horizontal scroll position is
                    // kept only while that item stays composed.
                    val chipsState = rememberLazyListState()

                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        state = chipsState,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    ) {
                        items(uiState.users) {
                            BrandUser(onUserClick = onUserClick, user = it)
                        }
                    }
                }
            }
            // The header is always shown on the success screen, even when there are no brands.
            item { Text(stringResource(R.string.brands_header), style = LipsTheme.typography.body5) }
            if (uiState.brands.isNotEmpty()) {
                items(uiState.brands) {
                    BrandRow(onBrandClick = onBrandClick, brand = it)
                    LipsDivider()
                }
                // The end-of-list footer needs both a non-empty list and hasMore false. When the
                // list is empty, the empty message in the else branch appears whatever hasMore is.
                if (hasMore.not()) item { Text(stringResource(R.string.brands_no_more), style = LipsTheme.typography.body6) }
            } else {
                item { Text(stringResource(R.string.brands_empty), style = LipsTheme.typography.body6) }
            }
        }
    }
}

@Composable
private fun BrandUser(modifier: Modifier = Modifier, onUserClick: (User) -> Unit, user: User) {
    Column(
        modifier = modifier
            .width(78.dp)
            .clickable { onUserClick(user) }
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The avatar is cropped to fill a 54dp circle, and the user's name serves as its
        // accessibility description.
        AsyncImage(
            model = user.profileImgUrl,
            contentDescription = user.name,
            modifier = Modifier
                .size(54.dp)
                .clip(shape = CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.size(8.dp))
        // Adding "\n" with maxLines 2 makes every label take two lines, so chips stay the same
        // height. For example, "ann" becomes "ann\n" and fills two lines, while a nickname that
        // wraps loses the extra line to the ellipsis.
        Text(
            text = (user.nickname ?: "") + "\n",
            style = LipsTheme.typography.body6,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun BrandsRoute(
    onUserClick: (User) -> Unit,
    onBrandClick: (Brand) -> Unit,
    model: BrandsViewModel,
    modifier: Modifier = Modifier,
) {
    // The initial values apply until the LiveData first emits. The first frame therefore shows the
    // progress indicator, and an empty UiState is used until then.
    val networkState by model.networkState.observeAsState(BrandsViewModel.NetworkState.Loading)
    val uiState by model.uiState.observeAsState(BrandsViewModel.UiState())

    BrandsScreen(
        onRetry = model::reconnect,
        onRefresh = model::refresh,
        onLoadMore = model::loadMore,
        onUserClick = onUserClick,
        onBrandClick = onBrandClick,
        modifier = modifier,
        networkState = networkState,
        uiState = uiState,
    )
}

@Composable
private fun BrandsScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onUserClick: (User) -> Unit,
    onBrandClick: (Brand) -> Unit,
    networkState: BrandsViewModel.NetworkState,
    uiState: BrandsViewModel.UiState
) {
    // Only the Success branch reads uiState. In Error and Loading the list and its refresh
    // indicator are replaced completely.
    when (networkState) {
        is BrandsViewModel.NetworkState.Error -> NetworkError(onReconnectClicked = onRetry)

        is BrandsViewModel.NetworkState.Loading -> LipsProgress()

        is BrandsViewModel.NetworkState.Success -> {
            // hasMore comes from the Success state itself, not from uiState, so the footer depends
            // on the network result.
            BrandSuccessScreen(
                modifier = modifier,
                hasMore = networkState.hasMore,
                uiState = uiState,
                onRefresh = onRefresh,
                onBrandClick = onBrandClick,
                onUserClick = onUserClick,
                onLoadMore = onLoadMore
            )
        }
    }
}
