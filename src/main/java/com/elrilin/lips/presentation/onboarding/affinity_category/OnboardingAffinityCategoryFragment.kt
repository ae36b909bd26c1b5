/*
 * Shows the onboarding screen where the user picks affinity categories from an image grid, and
 * reports each new selection to the hosting activity. The fragment hosts a Compose tree that reads
 * the view model's uiState. Loading shows a spinner, Error shows a retry view wired to refresh,
 * and Success shows the grid, whose tile taps call toggleCategory. Each Success value, including
 * the one produced after every tap, is also observed in onViewCreated and sent to the activity as
 * the lower limit plus the checked ids.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.affinity_category.AffinityCategories
import com.elrilin.lips.domain.model.affinity_category.AffinityCategory
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingAffinityCategoryFragment : Hilt_OnboardingAffinityCategoryFragment() {

    /**
     * Scoped to this fragment, so the selection survives configuration changes. Its
     * SavedStateHandle starts from this fragment's arguments, which is how the ids passed to
     * newInstance reach the view model.
     */
    private val viewModel by viewModels<OnboardingAffinityCategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached from the window, so the UI follows the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                Surface {
                    AffinityCategoryRoute(model = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every Success: the first load, each refresh and each toggle, so the activity
        // always holds the current selection. Loading and Error are skipped, so the last reported
        // selection stands. If the activity does not implement Listener, nothing is reported.
        // Observing on viewLifecycleOwner stops the reports once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            val uiState = it as? OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Success ?: return@observe
            val listener = activity as? Listener ?: return@observe
            // lowerLimit comes from the fetched categories and is passed through unchanged. The
            // ids follow selection order after taps, for example B then A gives [B, A], but they
            // follow list order after a fetch.
            val lowerLimit = uiState.affinityCategories.lowerLimit
            val checkedIds = uiState.selectedCategories.map { it.id }
            listener.onCategoriesChecked(OnboardingCheckedAffinityCategories(lowerLimit, checkedIds))
        }
    }

    /**
     * Implemented by the hosting activity and called with the whole current selection each time it
     * changes, not with only the change.
     */
    interface Listener {
        fun onCategoriesChecked(checkedAffinityCategories: OnboardingCheckedAffinityCategories)
    }

    companion object {
        /**
         * A null argument stores a null list, so the view model starts with nothing selected. The
         * key must equal the view model's KEY_CHECKED_AFFINITY_CATEGORY_ID, because these
         * arguments seed its SavedStateHandle.
         */
        fun newInstance(checkedAffinityCategories: OnboardingCheckedAffinityCategories?) =
            OnboardingAffinityCategoryFragment().apply {
                arguments = bundleOf(
                    "checked_affinity_category_ids" to checkedAffinityCategories?.checkedIds
                )
            }
    }
}

@Composable
private fun AffinityCategoryRoute(modifier: Modifier = Modifier, model: OnboardingAffinityCategoryViewModel) {
    // Starts at Loading so the first frame shows the spinner before the LiveData delivers a value.
    // The screen recomposes on each new state.
    val uiState = model.uiState.observeAsState(OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Loading)
    AffinityCategoryScreen(
        modifier = modifier.background(LipsTheme.colors.background.primary),
        state = uiState.value,
        onReconnect = model::refresh,
        onCategoryClick = model::toggleCategory,
    )
}

@Composable
private fun AffinityCategoryScreen(
    modifier: Modifier = Modifier,
    state: OnboardingAffinityCategoryViewModel.AffinityCategoryUiState,
    onReconnect: () -> Unit,
    onCategoryClick: (AffinityCategory) -> Unit,
) {
    // Error shows the network error view, whose retry action goes to onReconnectClicked.
    when (state) {
        is OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Error -> {
            NetworkError(modifier, onReconnectClicked = onReconnect)
        }
        is OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Loading -> {
            LipsProgress(modifier)
        }
        is OnboardingAffinityCategoryViewModel.AffinityCategoryUiState.Success -> {
            // Taps go to toggleCategory, and the new Success state it publishes redraws the grid
            // with the changed marks.
            RedesignedAffinityCategories(
                modifier,
                state.affinityCategories,
                state.selectedCategories,
                onCategoryClick,
            )
        }
    }
}

@Composable
private fun RedesignedAffinityCategories(
    modifier: Modifier = Modifier,
    categories: AffinityCategories,
    selectedCategories: List<AffinityCategory>,
    onCategoryClick: (AffinityCategory) -> Unit,
) {
    Column(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(top = 64.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = categories.title,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.headline5,
        )
        // Uses three fixed columns. weight(1f) gives the grid all the height left under the title,
        // so the grid scrolls by itself while the title stays in place.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A tile counts as selected when its id matches, not when it is the same object. Each
            // tile scans the whole selected list.
            items(categories.categories) { category ->
                AffinityCategoryContent(
                    category = category,
                    isSelected = selectedCategories.any { it.id == category.id },
                    onClick = { onCategoryClick(category) },
                )
            }
        }
    }
}

@Composable
private fun AffinityCategoryContent(
    modifier: Modifier = Modifier,
    category: AffinityCategory,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // aspectRatio(1f) makes each tile a square as wide as its column. clip comes before clickable
    // so the touch ripple is also cut to the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
    ) {
        AsyncImage(
            model = category.imageUrl,
            contentDescription = category.name,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // The selected gradient has two equal stops, so it is a flat 50% black tint over the whole
        // tile.
        if (isSelected) {
            // Dimmed overlay with the selection mark in the middle
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Black.copy(alpha = 0.5f), Color.Black.copy(alpha = 0.5f)),
                        ),
                    ),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        } else {
            // Gradient that keeps the name readable over the image
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                        ),
                    ),
            )
        }
        // Drawn last so the name sits above either overlay. The shadow keeps the name legible over
        // light parts of the image.
        Text(
            text = category.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp),
            color = LipsTheme.colors.objectColors.white,
            style = LipsTheme.typography.body6.copy(
                shadow = Shadow(color = LipsTheme.colors.alpha.blackAlpha40, blurRadius = 10f),
            ),
        )
    }
}
