/*
 * Hosts the favorite-category Compose screen in a fragment and reports favorite changes to the
 * host activity. newInstance packs the initial IDs into the arguments, and onCreateView renders
 * FavoriteCategoryScreen inside LipsTheme and a Surface, driven by the shared view model. Once the
 * view exists, each emitted UiState is passed to the activity through Listener.
 */
package com.elrilin.lips.presentation.favorite_category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteCategoryFragment : Hilt_FavoriteCategoryFragment() {

    /**
     * Implemented by the host activity; it receives the whole current list of favorited IDs, not
     * only what changed.
     */
    interface Listener {
        fun onFavoritesChanged(favoritedCategoryIds: List<Long>)
    }

    // 뷰모델
    private val viewModel: FavoriteCategoryViewModel by viewModels()

    /**
     * Looked up on every access, so it is null while detached or when the activity does not
     * implement Listener, and the callback is then skipped.
     */
    private val listener: Listener?
        get() {
            return (activity as? Listener)
        }

    companion object {
        fun newInstance(favoritedCategoryIds: List<Long>): FavoriteCategoryFragment {
            val fragment = FavoriteCategoryFragment()

            // The fragment never reads this key itself, so any consumer must use the same string.
            fragment.arguments = bundleOf(
                "favorited_category_ids" to favoritedCategoryIds
            )

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view-tree lifecycle is destroyed, which follows
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ThemedContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner removes the observer with the view, so a recreated view does
        // not stack duplicate observers.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            onUiStateChanged(uiState)
        }
    }

    @Composable
    private fun ThemedContent() {
        LipsTheme {
            SurfaceContent()
        }
    }

    @Composable
    private fun SurfaceContent() {
        Surface {
            ScreenContent()
        }
    }

    @Composable
    private fun ScreenContent() {
        FavoriteCategoryScreen(viewModel)
    }

    private fun onUiStateChanged(uiState: UiState) {
        listener?.onFavoritesChanged(uiState.favoritedCategoryIds)
    }
}
