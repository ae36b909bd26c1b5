/*
 * Shows the onboarding interest step as a fragment that hosts a Compose screen driven by
 * OnboardingInterestViewModel and forwards that model's state to the hosting activity. The
 * composables observe networkState and uiState as LiveData. While loading they show a spinner, on
 * error a reconnect prompt, and on success the interests grouped by type above a pinned bar
 * holding a privacy checkbox and the chosen interests. Taps go straight to view-model methods, and
 * the fragment passes each uiState emission to the activity's Listener, when it implements one, as
 * the public flag and the selected list.
 */
package com.elrilin.lips.presentation.onboarding.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest
import com.elrilin.lips.resource.R
import com.google.accompanist.flowlayout.FlowRow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingInterestFragment : Hilt_OnboardingInterestFragment() {

    /**
     * Implemented by the hosting activity to receive this step's current values, and both methods
     * are called together on each uiState change.
     */
    interface Listener {

        fun onPublicStateChanged(isPublic: Boolean)

        fun onInterestsChanged(interests: List<UserInterest>)
    }

    private val viewModel by viewModels<OnboardingInterestViewModel>()
    /**
     * Decoded lazily from the JSON page string that newInstance stores, and only its subTitle is
     * used by the screen.
     */
    private val page by lazy(::createPage)
    /**
     * Resolved on each use, so it is null while the fragment has no activity or when the activity
     * does not implement Listener.
     */
    private val listener get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { composeTheme(this@OnboardingInterestFragment) }
        }
    }

    @Composable
    private fun composeTheme(fragment: OnboardingInterestFragment) {
        LipsTheme {
            fragment.composeSurface(fragment)
        }
    }

    @Composable
    private fun composeSurface(fragment: OnboardingInterestFragment) {
        Surface {
            fragment.composeBody(fragment)
        }
    }

    @Composable
    private fun composeBody(fragment: OnboardingInterestFragment) {
        // The view model comes from viewModels, so it is scoped to this fragment and outlives
        // configuration changes of the fragment's view.
        showOnboardingInterest(fragment.viewModel, fragment.page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so forwarding stops when the view is destroyed and a
        // new view receives the latest value again.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> onUiStateChanged(this, state) }
    }

    /**
     * Both values are sent on every emission even when only one changed, so the listener receives
     * repeated values.
     */
    private fun onUiStateChanged(fragment: OnboardingInterestFragment, state: OnboardingInterestViewModel.UiState) {
        fragment.listener?.onPublicStateChanged(isPublic = state.isPublic)
        fragment.listener?.onInterestsChanged(interests = state.selected)
    }

    private fun createPage() = arguments?.getString("onboarding_page").let {
        GsonFactory.createGsonBuilder().create().fromJson(it, OnboardingPage::class.java)
    }

    companion object {
        fun newInstance(
            page: OnboardingPage,
            selectedInterests: List<UserInterest>?,
            isPublic: Boolean?,
        ) = OnboardingInterestFragment().apply {
            // The page is written with the same Gson setup that createPage uses to read it back.
            arguments = bundleOf(
                "onboarding_page" to GsonFactory.createGsonBuilder().create().toJson(page),
                "user_interests" to selectedInterests,
                "is_public" to isPublic
            )
        }
    }
}

/**
 * Public entry taking the view model directly, and it only delegates to the route.
 */
@Composable
fun showOnboardingInterest(
    model: OnboardingInterestViewModel,
    page: OnboardingPage,
    modifier: Modifier = Modifier
) = OnboardingInterestRoute(model, page, modifier)

@Composable
private fun OnboardingInterestRoute(
    model: OnboardingInterestViewModel,
    page: OnboardingPage,
    modifier: Modifier = Modifier
) {
    // Until the LiveData emits, the screen starts in Loading with a default UiState, so the first
    // frame shows the spinner.
    val networkState by model.networkState.observeAsState(OnboardingInterestViewModel.NetworkState.Loading)
    val uiState by model.uiState.observeAsState(OnboardingInterestViewModel.UiState())
    // View-model method references serve as the callbacks, so the screen composable depends only
    // on its parameters.
    OnboardingInterestScreen(
        subTitle = page.subTitle,
        state = networkState,
        uiState = uiState,
        onReconnect = model::onReconnectClicked,
        onInterestClick = model::onInterestClicked,
        onPublicChecked = model::onPublicCheckedChanged,
        modifier = modifier
    )
}

@Composable
internal fun OnboardingInterestScreen(
    subTitle: String?,
    state: OnboardingInterestViewModel.NetworkState,
    uiState: OnboardingInterestViewModel.UiState,
    onReconnect: () -> Unit,
    onInterestClick: (UserInterest) -> Unit,
    onPublicChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Exactly one of the three network states is drawn, and uiState is consulted only in the
    // Success branch.
    when (state) {
        is OnboardingInterestViewModel.NetworkState.Success -> OnBoardingInterestContent(
            subTitle = subTitle,
            success = state,
            state = uiState,
            onInterestClick = onInterestClick,
            onPublicChecked = onPublicChecked,
            modifier = modifier
        )
        is OnboardingInterestViewModel.NetworkState.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        is OnboardingInterestViewModel.NetworkState.Error -> NetworkError(
            onReconnectClicked = onReconnect
        )
    }
}

@Composable
private fun OnBoardingInterestContent(
    subTitle: String?,
    success: OnboardingInterestViewModel.NetworkState.Success,
    state: OnboardingInterestViewModel.UiState,
    onInterestClick: (UserInterest) -> Unit,
    onPublicChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The title sits outside the scrolling column, so it stays visible while the interest
        // groups scroll.
        Text(
            text = stringResource(id = R.string.a5),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            style = LipsTheme.typography.headline5
        )
        // weight(1F) gives the scrolling part all the height left after the title and the bottom
        // bar, which keeps the bar pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            // A null subtitle renders as empty text, so the spacing around it does not change.
            Text(
                text = subTitle ?: "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body5
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(id = R.string.b8, 5),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                color = colorResource(id = R.color.E),
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body6
            )
            Spacer(modifier = Modifier.size(24.dp))
            LipsDivider()
            // Each entry of success.data is destructured into a type and its interests, giving one
            // titled group per entry in data's own order. The full selected list goes to every
            // group so each chip can check its own membership.
            success.data.forEach { (type, interests) ->
                UserInterests(
                    type = type,
                    interests = interests,
                    selected = state.selected,
                    onClick = { onInterestClick(it) }
                )
            }
            Spacer(modifier = Modifier.size(32.dp))
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shadowElevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                // The whole row is the toggle target. A tap calls onPublicChecked with the
                // negation of state.isPublic, so true gives false. The Checkbox has no handler of
                // its own and only mirrors the state, while the row's Checkbox role describes it
                // for accessibility and indication null removes the press ripple.
                Row(
                    modifier = modifier
                        .padding(horizontal = 12.dp)
                        .toggleable(
                            value = state.isPublic,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Checkbox,
                            onValueChange = onPublicChecked
                        )
                        .padding(horizontal = 4.dp)
                ) {
                    // The checkbox is ticked while the interests are not public.
                    Checkbox(
                        checked = state.isPublic.not(),
                        onCheckedChange = null
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                    Text(
                        text = stringResource(id = R.string.a8),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = LipsTheme.typography.body6
                    )
                }
                // minHeight 48dp keeps the bar's height when nothing is selected. Padding placed
                // after horizontalScroll belongs to the scrolled content, so it scrolls along with
                // the chips.
                Row(
                    modifier = Modifier
                        .sizeIn(minHeight = 48.dp)
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                ) {
                    // Spacers go only between chips, never before the first. Tapping a chip here
                    // calls the same onInterestClick used by the grid chips, with that interest.
                    state.selected.forEachIndexed { index, interest ->
                        if (index > 0) {
                            Spacer(modifier = Modifier.size(6.dp))
                        }
                        UserInterestWithDelete(
                            interest = interest,
                            onDelete = onInterestClick,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one interest category: its localized title from type.textId, then its interests wrapped
 * across lines by FlowRow.
 */
@Composable
private fun UserInterests(
    type: UserInterestType,
    interests: List<UserInterest>,
    selected: List<UserInterest>,
    onClick: (UserInterest) -> Unit
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top
) {
    Text(
        text = stringResource(id = type.textId),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        style = LipsTheme.typography.headline5
    )
    FlowRow(
        modifier = Modifier.padding(start = 8.dp, end = 16.dp)
    ) {
        // Selection is matched by id rather than by object equality, so an interest from another
        // list instance with the same id shows as selected. Each chip scans the whole selected
        // list.
        interests.forEach { interest ->
            val isSelected = selected.any { it.id == interest.id }
            UserInterestChip(
                interest = interest,
                selected = isSelected,
                onClick = onClick,
                modifier = Modifier.padding(start = 6.dp, top = 12.dp)
            )
        }
    }
}

/**
 * Renders one chip whose colors swap with selection: a main background with reverse text when
 * selected, otherwise a surface background with main text. A null onClick leaves the chip without
 * a click handler.
 */
@Composable
private fun UserInterestChip(
    interest: UserInterest,
    selected: Boolean,
    onClick: ((UserInterest) -> Unit)?,
    modifier: Modifier = Modifier
) {
    val background = when {
        selected -> LipsTheme.colors.objectColors.main
        else -> LipsTheme.colors.background.surface
    }
    // Clip comes before background and clickable, so both the fill and the press ripple follow the
    // rounded shape.
    val chip = modifier
        .clip(RoundedCornerShape(16.dp))
        .background(background)
    val click = when {
        onClick != null -> chip.clickable { onClick(interest) }
        else -> chip
    }
    // Padding after the click modifier lies inside the tap area, so the whole chip, padding
    // included, responds to taps.
    Row(
        modifier = click
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = interest.name,
            color = when {
                selected -> LipsTheme.colors.objectColors.reverse
                else -> LipsTheme.colors.objectColors.main
            },
            style = LipsTheme.typography.body6
        )
    }
}

/**
 * Chip for an already chosen interest, always in the selected colors with a trailing icon. The
 * whole chip, not only the icon, triggers onDelete.
 */
@Composable
private fun UserInterestWithDelete(
    interest: UserInterest,
    onDelete: (UserInterest) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LipsTheme.colors.objectColors.main)
            .clickable { onDelete(interest) }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = interest.name,
            style = LipsTheme.typography.body6,
            color = LipsTheme.colors.objectColors.reverse
        )
        Spacer(modifier = Modifier.size(4.dp))
        // contentDescription is null, so the icon adds no spoken label and accessibility reads
        // only the interest name.
        Icon(
            painter = painterResource(id = R.drawable.Q),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LipsTheme.colors.objectColors.reverse
        )
    }
}
