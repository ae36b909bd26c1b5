/*
 * Shows the onboarding brands step as a Compose screen inside a fragment, where the user picks
 * brands from a paged three-column grid that a search query can filter. The fragment decodes the
 * page text from a JSON argument. It observes LiveData from its own OnboardingBrandsViewModel and
 * from the activity-scoped OnboardingViewModel, and passes plain values and callbacks into the
 * composables. Search text, retries and scroll-near-bottom events go back to the brands view
 * model, while selection changes go to the host activity when it implements
 * OnboardingBrandsListener. The network state decides whether the error, loading or grid layout is
 * drawn.
 */
package com.elrilin.lips.presentation.onboarding.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.onboarding.OnboardingViewModel
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingCheckedAffinityCategories
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint


/**
 * The brands page: brands suggested for the answers given so far, or found by name. Each change of
 * the choice goes to the host's OnboardingBrandsListener.
 */
@AndroidEntryPoint
class OnboardingRedesignBrandsFragment : Hilt_OnboardingRedesignBrandsFragment() {

    /**
     * Fragment-scoped; supplies networkState and uiState, and receives the refresh, search,
     * loadMore and updateFromProfile calls.
     */
    private val viewModel: OnboardingBrandsViewModel by viewModels()
    /**
     * Activity-scoped, so checkedBrands, profile and checkedAffinityCategories are the same
     * instances the other onboarding pages of this activity see.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Decoded on first access from the JSON that newInstance stores under "onboarding_page", using
     * the same Gson setup on both sides so the fields round-trip.
     */
    private val page: OnboardingPage by lazy {
        GsonFactory.createGsonBuilder().create().fromJson(arguments?.getString("onboarding_page"), OnboardingPage::class.java)
    }

    /**
     * Re-read on every access, so it follows the current activity; it is null when the fragment is
     * detached or the activity does not implement the interface, and a selection change is then
     * dropped.
     */
    private val listener: OnboardingBrandsListener?
        get() = activity as? OnboardingBrandsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host outside the onboarding hands in the brands already chosen.
        if (savedInstanceState == null) {
            // Runs only on first creation: after a restore the activity view model still holds the
            // selection, and pushing the argument list again would overwrite changes made since.
            arguments?.getParcelableArrayList<OnboardingCheckedBrand>(KEY_CHECKED_BRANDS)?.let(onboardingViewModel::onBrandsSelected)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        // Until each LiveData emits, the initial values apply: no selected brands,
                        // Loading and a default UiState, so the first frame shows the header above
                        // a progress indicator.
                        val selectedBrands = onboardingViewModel.checkedBrands.observeAsState(emptyList())
                        val networkState = viewModel.networkState.observeAsState(OnboardingBrandsViewModel.NetworkState.Loading)
                        val uiState = viewModel.uiState.observeAsState(OnboardingBrandsViewModel.UiState())
                        // selectedBrands comes back through onboardingViewModel.checkedBrands, not
                        // from the click callback, so the grid is re-seeded from whatever that
                        // LiveData emits later.
                        OnboardingRedesignBrandsScreen(
                            selectedBrands = selectedBrands.value,
                            onboardingPage = page,
                            networkState = networkState.value,
                            uiState = uiState.value,
                            onRetryClick = viewModel::refresh,
                            onSearchQueryChanged = viewModel::search,
                            onBrandsSelectionChanged = { brands -> listener?.onBrandsSelected(brands) },
                            onLoadNext = viewModel::loadMore,
                        )
                    }
                }
            }
        }

    /**
     * Observing with viewLifecycleOwner removes the observer with the view, so a recreated view
     * does not register a second one. Affinity categories are read once per profile emission,
     * falling back to a default-constructed OnboardingCheckedAffinityCategories, and a category
     * change alone triggers no update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The suggestions follow the answers of the earlier pages.
        onboardingViewModel.profile.observe(viewLifecycleOwner) { profile ->
            viewModel.updateFromProfile(profile, onboardingViewModel.checkedAffinityCategories.value ?: OnboardingCheckedAffinityCategories())
        }
    }

    companion object {
        /**
         * Shared by newInstance, which writes the list, and onCreate, which reads it back.
         */
        private const val KEY_CHECKED_BRANDS = "checked_brands"

        /**
         * With checkedBrands null the key is left out and onCreate skips the preload; an empty
         * list is still stored and passed on to onBrandsSelected.
         */
        fun newInstance(page: OnboardingPage, checkedBrands: List<OnboardingCheckedBrand>? = null) = OnboardingRedesignBrandsFragment().apply {
            arguments = bundleOf("onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page)).apply {
                // Copied into an ArrayList because putParcelableArrayList only accepts that type.
                checkedBrands?.let { putParcelableArrayList(KEY_CHECKED_BRANDS, ArrayList(it)) }
            }
        }
    }
}

/**
 * Everything this screen shows arrives as parameters, and every user action leaves through a
 * callback.
 */
@Composable
fun OnboardingRedesignBrandsScreen(
    modifier: Modifier = Modifier,
    selectedBrands: List<OnboardingCheckedBrand>,
    onboardingPage: OnboardingPage?,
    networkState: OnboardingBrandsViewModel.NetworkState,
    uiState: OnboardingBrandsViewModel.UiState,
    onRetryClick: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onBrandsSelectionChanged: (List<OnboardingCheckedBrand>) -> Unit,
    onLoadNext: () -> Unit
) {
    Box(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxSize()
            .padding(top = 64.dp)
    ) {
        // On Error neither header nor search field is drawn; on Loading the header stays above a
        // progress indicator; on Success the grid appears, and isCompleted decides whether a
        // bottom spinner remains.
        when (networkState) {
            is OnboardingBrandsViewModel.NetworkState.Error -> NetworkError(
                onReconnectClicked = onRetryClick
            )

            is OnboardingBrandsViewModel.NetworkState.Loading ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OnboardingBrandsHeader(onboardingPage = onboardingPage)
                    LipsProgress()
                }

            is OnboardingBrandsViewModel.NetworkState.Success ->
                OnboardingRedesignBrandsSuccessScreen(
                    selectedBrands = selectedBrands,
                    onboardingPage = onboardingPage,
                    completed = networkState.isCompleted,
                    uiState = uiState,
                    onSearchQueryChanged = onSearchQueryChanged,
                    onBrandsSelectionChanged = onBrandsSelectionChanged,
                    onLoadNext = onLoadNext
                )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OnboardingRedesignBrandsSuccessScreen(
    modifier: Modifier = Modifier,
    selectedBrands: List<OnboardingCheckedBrand>,
    onboardingPage: OnboardingPage?,
    completed: Boolean,
    uiState: OnboardingBrandsViewModel.UiState,
    onSearchQueryChanged: (String) -> Unit,
    onBrandsSelectionChanged: (List<OnboardingCheckedBrand>) -> Unit,
    onLoadNext: () -> Unit
) {
    // Local copy of the selection, keyed on selectedBrands: a click updates it at once, and when
    // the parent passes a different list it is reset to that list, dropping local edits that never
    // came back.
    var brandList by remember(selectedBrands) { mutableStateOf(selectedBrands) }

    val listState = rememberLazyListState()

    val view = LocalView.current.rootView
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard as soon as the list is scrolled while it is shown.
    val shouldHideKeyboard: Boolean by remember {
        // The keyboard check is not snapshot state, so it is re-read only when isScrollInProgress
        // changes, at the start and end of a scroll, and recomposition happens only when the
        // combined result flips.
        derivedStateOf {
            listState.isScrollInProgress && KeyboardUtils.isKeyboardVisible(view)
        }
    }

    // Runs during composition, so hide() is called on every recomposition while the flag stays
    // true.
    if (shouldHideKeyboard) {
        keyboardController?.hide()
    }

    // The fragment wires onLoadNext to viewModel.loadMore; how close to the end and how often it
    // fires is up to EndlessScrollEffect.
    EndlessScrollEffect(state = listState, onScrolledNearBottom = onLoadNext)

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState
    ) {
        // The header scrolls away while the search field below sticks to the top, so search stays
        // reachable deep in the list.
        item {
            OnboardingBrandsHeader(
                onboardingPage = onboardingPage
            )
        }
        stickyHeader {
            // onSearch is empty because results follow each text change through
            // onSearchQueryChanged instead of an explicit submit.
            SearchText(
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
                onSearchQueryChange = onSearchQueryChanged,
                onSearch = {},
                placeholder = stringResource(id = R.string.onboarding_brand_search_hint)
            )
        }
        if (uiState.brands.isEmpty()) {
            item {
            }
        } else {
            // Three brands per row; for example, 7 brands give rows of 3, 3 and 1.
            val brandRows = uiState.brands.chunked(3)

            items(brandRows) { brands ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Always three cells: missing brands in the last row become empty weighted
                    // Boxes, so a lone brand keeps one third of the width instead of stretching.
                    for (i in 0..2) {
                        val brand = brands.getOrNull(i)
                        brand?.let {
                            // Matched by id rather than by object equality, so a brand counts as
                            // selected even if the stored checked entry differs in other fields.
                            val selected = brandList.firstOrNull { brand ->
                                brand.id == it.id
                            } != null

                            OnboardingBrandItem(
                                modifier = Modifier.weight(1f),
                                brand = it,
                                isCheck = selected
                            ) {
                                // A selected brand is removed on click, an unselected one is added.
                                val checkedBrand = OnboardingCheckedBrand.fromBrand(it)
                                // A new list is assigned rather than mutated, so the state write
                                // recomposes the grid and the checkmarks update.
                                brandList = if (selected) brandList - checkedBrand else brandList + checkedBrand
                                // Sends the whole updated list rather than a delta, so the
                                // listener gets the full selection on every click.
                                onBrandsSelectionChanged(brandList)
                            }
                        } ?: Box(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
            }
        }

        item {
            // While paging has not reported completion, a spinner marks the end of the list; it
            // disappears once isCompleted is true.
            if (!completed) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(48.dp)
                            .padding(8.dp)
                            .align(Alignment.Center),
                        color = LipsTheme.colors.expressive.pink
                    )
                }
            }
            // A fixed 120 dp tail follows the spinner, or stands alone, and lets the last row
            // scroll up from the bottom edge.
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}

@Composable
private fun OnboardingBrandsHeader(
    modifier: Modifier = Modifier,
    onboardingPage: OnboardingPage?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no page, the title falls back to an empty string rather than failing.
        Text(
            text = onboardingPage?.title.orEmpty(),
            style = LipsTheme.typography.headline5,
            textAlign = TextAlign.Center
        )

        // A missing or blank subtitle is skipped, so the 8 dp spacing appears only when there is a
        // second line.
        if (onboardingPage?.subTitle?.isNotBlank() == true) {
            Text(
                text = onboardingPage?.subTitle ?: "",
                style = LipsTheme.typography.body5,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun OnboardingBrandItem(
    modifier: Modifier = Modifier,
    brand: Brand,
    isCheck: Boolean,
    onBrandClick: () -> Unit
) {
    // Clipping before clickable keeps the click ripple inside the rounded corners, and
    // aspectRatio(1f) makes each cell a square as wide as its weighted share.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .aspectRatio(1f)
            .clickable(onClick = onBrandClick)
    ) {
        AsyncImage(
            modifier = Modifier.matchParentSize(),
            model = brand.imageUrl,
            contentDescription = brand.name,
            contentScale = ContentScale.Crop
        )

        // A vertical gradient from transparent to blackAlpha60 darkens the lower part so the white
        // name stays readable over light images.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.verticalGradient(listOf(Color.Transparent, LipsTheme.colors.alpha.blackAlpha60))
                )
        )

        Text(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.BottomStart),
            text = brand.name.orEmpty(),
            style = LipsTheme.typography.body6,
            color = LipsTheme.colors.objectColors.white
        )

        // Selected cells add a second full dark layer and a check icon in the top-end corner; the
        // icon has no content description.
        if (isCheck) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(LipsTheme.colors.alpha.blackAlpha60)
            )
            Image(
                modifier = Modifier.align(Alignment.TopEnd),
                painter = painterResource(id = R.drawable.ic_brand_check),
                contentDescription = null
            )
        }
    }
}
