/*
 * Shows the brand picker inside a ComposeView. The fragment reads the starting selection and the
 * bar flag from its arguments, and wires the ViewModel's network state, search and paging into
 * brandsScreen. Each selection change is kept in three places: the composable state, the arguments
 * bundle and the host activity's listener. brandsScreen puts an optional close bar above
 * OnboardingRedesignBrandsScreen, which shows the list itself.
 */
package com.elrilin.lips.presentation.onboarding.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The brand picker with its own bar: the brands chosen so far start checked, every change goes to
 * the host's OnboardingBrandsListener, and the bar's close button leaves the picker.
 */
@AndroidEntryPoint
class OnboardingBrandsFragment : Hilt_OnboardingBrandsFragment(0) {

    private val viewModel: OnboardingBrandsViewModel by viewModels()

    /**
     * Null when the activity does not implement OnboardingBrandsListener; the selection then only
     * changes inside this fragment.
     */
    private val listener: OnboardingBrandsListener?
        get() = activity as? OnboardingBrandsListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed with the
            // fragment's view rather than with the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        // Read on every recomposition but used only once, as the starting value
                        // that remember keeps.
                        val initial = arguments?.getParcelableArrayList<OnboardingCheckedBrand>(KEY_SELECTED_BRANDS).orEmpty()
                        // Local copy of the selection, so the checkmarks change at once without
                        // waiting for the host.
                        var currentList by remember { mutableStateOf(initial) }
                        // Loading is shown until the LiveData delivers its first value.
                        val networkState by viewModel.networkState.observeAsState(OnboardingBrandsViewModel.NetworkState.Loading)
                        val uiState by viewModel.uiState.observeAsState(OnboardingBrandsViewModel.UiState())
                        // onSelectionChange also writes the new list into the arguments. A
                        // recreated view then starts from the latest selection rather than from
                        // the one passed to newInstance.
                        brandsScreen(
                            currentList = currentList,
                            showAppbar = arguments?.getBoolean(KEY_SHOW_APPBAR),
                            networkState = networkState,
                            uiState = uiState,
                            onRetry = viewModel::refresh,
                            onSearchQuery = viewModel::search,
                            onSelectionChange = { brands ->
                                currentList = brands
                                arguments?.putParcelableArrayList(KEY_SELECTED_BRANDS, ArrayList(brands))
                                listener?.onBrandsSelected(brands)
                            },
                            onClose = { parentFragmentManager.popBackStack() },
                            onLoadNext = viewModel::loadMore,
                        )
                    }
                }
            }
        }

    companion object {
        private const val KEY_SELECTED_BRANDS = "selected_brands"
        private const val KEY_SHOW_APPBAR = "show_appbar"

        /**
         * The selection is copied into a new ArrayList, so later changes to the caller's list do
         * not reach the arguments.
         */
        fun newInstance(selectedBrands: List<OnboardingCheckedBrand>, showAppbar: Boolean) =
            OnboardingBrandsFragment().apply {
                arguments = bundleOf(
                    KEY_SELECTED_BRANDS to ArrayList(selectedBrands),
                    KEY_SHOW_APPBAR to showAppbar,
                )
            }
    }
}

/**
 * The brand list under an optional bar whose close button calls [onClose]; no bar when
 * [showAppbar] is null or false.
 */
@Composable
fun brandsScreen(
    currentList: List<OnboardingCheckedBrand>,
    showAppbar: Boolean?,
    networkState: OnboardingBrandsViewModel.NetworkState,
    uiState: OnboardingBrandsViewModel.UiState,
    onRetry: () -> Unit,
    onSearchQuery: (String) -> Unit,
    onSelectionChange: (List<OnboardingCheckedBrand>) -> Unit,
    onClose: () -> Unit,
    onLoadNext: () -> Unit = {},
) = Column(modifier = Modifier.fillMaxSize()) {
    // showAppbar is null when the fragment has no arguments; the comparison with true treats that
    // like false.
    if (showAppbar == true) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onClose) {
                Text(stringResource(R.string.close))
            }
            Text(text = stringResource(R.string.onboarding_brand_title), style = MaterialTheme.typography.titleMedium)
        }
    }
    OnboardingRedesignBrandsScreen(
        selectedBrands = currentList,
        onboardingPage = null,
        networkState = networkState,
        uiState = uiState,
        onRetryClick = onRetry,
        onSearchQueryChanged = onSearchQuery,
        onBrandsSelectionChanged = onSelectionChange,
        onLoadNext = onLoadNext,
    )
}
